package model

/** One round: its number, target, questions, best score (null when never played) and lock. */
data class LevelRound(@JvmField val level: Int, @JvmField val target: String, @JvmField val countries: List<QuestionItem>, @JvmField val score: LevelStatus?, @JvmField val locked: Boolean) {
    val unlocked: Boolean get() = !locked
}
