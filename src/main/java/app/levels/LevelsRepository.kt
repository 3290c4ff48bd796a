package app.levels

import data.CountryData

/** The mode and target being played, and the four answer options of a question. */
class LevelsRepository {
    var mode: String = ""
    var target: String = ""

    fun countryOptions(name: String, countries: List<CountryData>): List<String> =
        options(name, countries.map { it.name })

    fun capitalOptions(capital: String, countries: List<CountryData>): List<String> =
        options(capital, countries.mapNotNull { it.capital })

    fun continentOptions(continent: String, countries: List<CountryData>): List<String> =
        options(continent, countries.mapNotNull { it.continent })

    // The right answer and three other distinct values, shuffled.
    private fun options(answer: String, values: List<String>): List<String> =
        (values.distinct().filter { it != answer }.shuffled().take(3) + answer).shuffled()
}
