package model

/** A saved game of one mode and target with its played levels. */
data class GameRecord(@JvmField val id: Int, @JvmField val mode: String, @JvmField val target: String, @JvmField var levels: MutableList<LevelStatus>)
