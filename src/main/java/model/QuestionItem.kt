package model

/** One question of a round: the country, its flag file, capital, continent and the four options. */
data class QuestionItem(val name: String, val flagPath: String, val capital: String?, val continent: String?, val options: List<String>)
