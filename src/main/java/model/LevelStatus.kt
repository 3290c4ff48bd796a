package model

/** The best run of one level: its number, right answers and wrong answers. */
data class LevelStatus(@JvmField val level: Int, @JvmField var successes: Int, @JvmField var fails: Int)
