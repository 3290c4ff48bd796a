/*
 * Builds the quiz rounds for one mode and target pair. It writes mode and target onto the shared
 * request, sorts and filters the country list by the field the target needs, then finds a saved
 * game with the same pair. The fixed targets give 25 rounds that take countries from the list in
 * order, each with its saved status and a lock flag. The random targets give one open round 0 of
 * ten countries picked at random. Any other target gives an empty list.
 */
package app.levels

import data.CountryData
import data.LevelRepository
import model.LevelRound
import model.LevelStatus
import model.QuestionItem

class GenerateLevelsContinuation(
    private val request: LevelsRepository,
    private val mode: String,
    private val target: String
) {
    fun generateLevels(): List<LevelRound> {
        val levelRepo = LevelRepository()
        // These must be set first, because the filter, the saved-game lookup and the branch choice
        // all read mode and target back from request.
        request.mode = mode
        request.target = target

        // The comparator fixes the order, so each fixed round gets the same countries on every
        // call.
        val countries = CountryData.all.sortedWith(CountryComparator()).toMutableList()

        // Filtrar países según target
        when (request.target) {
            "capitals", "random_capitals" -> countries.retainAll { it.capital != null }
            "continents", "random_continents" -> countries.retainAll { it.continent != null }
        }

        val savedGames = levelRepo.getAll()
        // Only the first saved game that matches both fields is used. If there is none, every
        // score stays null and rounds 2 to 25 are locked.
        val currentGame = savedGames.find { it.mode == request.mode && it.target == request.target }

        return when (request.target) {
            "countries" -> {
                val levels = mutableListOf<LevelRound>()
                var index = 0
                val unlockedRounds = mutableListOf<Int>()
                // One running index takes countries across all rounds. 23 rounds of 10 plus 2 of
                // 12 use 254 countries, and a shorter list makes countries[index++] throw
                // IndexOutOfBoundsException.
                for (round in 1..25) {
                    val itemsCount = if (round == 24 || round == 25) 12 else 10
                    var score: LevelStatus? = null
                    // Every saved status for this level is checked. If several match, the last one
                    // becomes the score, and any of them with 5 or more successes opens the round.
                    // For example, level 3 with 6 successes opens rounds 3 and 4.
                    currentGame?.levels?.forEach {
                        if (it.level == round) {
                            if (it.successes >= 5) unlockedRounds += round
                            score = it
                        }
                    }

                    // Round 1 is always open; rounds 2-25 open once this or the previous round scored 5 or more
                    val locked = round != 1 &&
                        (round !in 2..25 || (round - 1 !in unlockedRounds && round !in unlockedRounds))
                    val items = mutableListOf<QuestionItem>()
                    repeat(itemsCount) {
                        val c = countries[index++]
                        // Options are drawn from the whole filtered list, not only from this
                        // round's countries.
                        items += QuestionItem(c.name, c.code, c.capital, c.continent, request.countryOptions(c.name, countries))
                    }
                    levels += LevelRound(round, request.target, items, score, locked)
                }
                levels
            }
            "capitals" -> {
                val levels = mutableListOf<LevelRound>()
                var index = 0
                val unlockedRounds = mutableListOf<Int>()
                for (round in 1..25) {
                    // Round 1 has 9 items and the rest have 10, which is 249 countries that have a
                    // capital.
                    val itemsCount = if (round == 1) 9 else 10
                    var score: LevelStatus? = null
                    currentGame?.levels?.forEach {
                        if (it.level == round) {
                            if (it.successes >= 5) unlockedRounds += round
                            score = it
                        }
                    }

                    // Round 1 is always open; rounds 2-25 open once this or the previous round scored 5 or more
                    val locked = round != 1 &&
                        (round !in 2..25 || (round - 1 !in unlockedRounds && round !in unlockedRounds))
                    val items = mutableListOf<QuestionItem>()
                    repeat(itemsCount) {
                        val c = countries[index++]
                        // retainAll at the top removed countries whose capital is null for this
                        // target, so capital is non-null here.
                        items += QuestionItem(c.name, c.code, c.capital!!, c.continent, request.capitalOptions(c.capital, countries))
                    }
                    levels += LevelRound(round, request.target, items, score, locked)
                }
                levels
            }
            "continents" -> {
                val levels = mutableListOf<LevelRound>()
                var index = 0
                val unlockedRounds = mutableListOf<Int>()
                for (round in 1..25) {
                    // This is 23 rounds of 10 plus rounds of 11 and 12, which is 253 countries
                    // that have a continent.
                    val itemsCount = when (round) {
                        24 -> 11
                        25 -> 12
                        else -> 10
                    }
                    var score: LevelStatus? = null
                    currentGame?.levels?.forEach {
                        if (it.level == round) {
                            if (it.successes >= 5) unlockedRounds += round
                            score = it
                        }
                    }

                    // Round 1 is always open; rounds 2-25 open once this or the previous round scored 5 or more
                    val locked = round != 1 &&
                        (round !in 2..25 || (round - 1 !in unlockedRounds && round !in unlockedRounds))
                    val items = mutableListOf<QuestionItem>()
                    repeat(itemsCount) {
                        val c = countries[index++]
                        // The continent filter at the top removed null continents, so continent is
                        // non-null here.
                        items += QuestionItem(c.name, c.code, c.capital, c.continent!!, request.continentOptions(c.continent, countries))
                    }
                    levels += LevelRound(round, request.target, items, score, locked)
                }
                levels
            }
            "random_countries" -> {
                val items = mutableListOf<QuestionItem>()
                repeat(10) {
                    // Picks are drawn with replacement, so one round may repeat a country. An
                    // empty filtered list makes random() throw.
                    val c = countries[countries.indices.random()]
                    items += QuestionItem(c.name, c.code, c.capital, c.continent, request.countryOptions(c.name, countries))
                }
                // The round is numbered 0, has a null score and is never locked, because random
                // rounds are not linked to saved progress.
                listOf(LevelRound(0, request.target, items, null, false))
            }
            "random_capitals" -> {
                val items = mutableListOf<QuestionItem>()
                repeat(10) {
                    val c = countries[countries.indices.random()]
                    // The capitals filter applies to random_capitals too, so capital is non-null
                    // here.
                    items += QuestionItem(c.name, c.code, c.capital!!, c.continent, request.capitalOptions(c.capital, countries))
                }
                listOf(LevelRound(0, request.target, items, null, false))
            }
            "random_continents" -> {
                val items = mutableListOf<QuestionItem>()
                repeat(10) {
                    val c = countries[countries.indices.random()]
                    // The continent filter covers random_continents, so continent is non-null
                    // here.
                    items += QuestionItem(c.name, c.code, c.capital, c.continent!!, request.continentOptions(c.continent, countries))
                }
                listOf(LevelRound(0, request.target, items, null, false))
            }
            else -> emptyList()
        }
    }
}
