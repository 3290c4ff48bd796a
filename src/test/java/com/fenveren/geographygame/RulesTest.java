/*
 * Checks the level rules against the app's real repositories and databases: how large each
 * generated round is, which rounds start open, how saved results open later rounds, how stars
 * scale with a round's size, which saved result is kept, how answer options are built and how
 * country rows compare. The helper levels builds a target's rounds on a background thread, and
 * save stores a finished round through the same coroutine the end-level dialog uses. Tests that
 * save read the results back through levels or record, so a save must finish before the next read.
 */
package com.fenveren.geographygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelKt;

import app.countries.CountriesDataEntity;
import app.levels.GenerateLevelsContinuation;
import app.levels.LevelsRepository;

import coroutines.DispatcherProvider;

import data.CountryData;
import data.LevelRepository;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.GameRecord;
import model.LevelRound;
import model.LevelStatus;
import model.QuestionItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.dialog.endlevel.DialogEndLevelViewModel;
import ui.dialog.endlevel.GameResults;
import ui.dialog.endlevel.SaveGameDataCoroutine;
import util.Utils;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Rounds are generated for the "options" mode; the list index is the level minus one, so
     * get(24) is round 25.
     */
    private static List<LevelRound> levels(String target) throws Exception {
        return DataTest.background(() -> new GenerateLevelsContinuation(new LevelsRepository(), "options", target).generateLevels());
    }

    /** Saves a finished round as the end-level dialog does. */
    private static void save(int level, int successes, int fails) throws Exception {
        DialogEndLevelViewModel model = new DialogEndLevelViewModel();
        Utils.launch(ViewModelKt.getViewModelScope(model), DispatcherProvider.background,
                new SaveGameDataCoroutine(model, level, successes, fails, "options", "countries", null));
        GameBoardTest.idleUntil(() -> Boolean.TRUE.equals(model.saveResult.getValue()));
        assertEquals(Boolean.TRUE, model.saveResult.getValue());
    }

    /**
     * Runs after each test and closes both databases the App object holds.
     */
    @After
    public void closeDatabases() {
        App.databaseData.close();
        App.levelsDatabase.close();
    }

    @Test
    public void levelsHaveTheirSizesNoRepeatsAndOnlyRoundOneOpenWithoutASave() throws Exception {
        for (String target : new String[] {"countries", "capitals", "continents"}) {
            List<LevelRound> rounds = levels(target);
            assertEquals(25, rounds.size());
            // The set is created once per target, so a flag may recur across targets but never
            // within one target's 25 rounds.
            Set<String> seen = new HashSet<>();
            for (LevelRound round : rounds) {
                int n = round.level;
                // Expected round sizes: countries has 12 questions in rounds 24 and 25, capitals
                // has 9 in round 1, continents has 11 in round 24 and 12 in round 25, and every
                // other round has 10.
                int size = target.equals("countries") ? (n >= 24 ? 12 : 10)
                        : target.equals("capitals") ? (n == 1 ? 9 : 10) : (n == 24 ? 11 : n == 25 ? 12 : 10);
                assertEquals(target + " " + n, size, round.countries.size());
                assertEquals(n != 1, round.locked);
                assertNull(round.score);
                for (QuestionItem q : round.countries) {
                    assertTrue(q.getFlagPath(), seen.add(q.getFlagPath()));
                    // The answer that must appear among the options is the field the target asks
                    // about: name, capital or continent.
                    String answer = target.equals("countries") ? q.getName() : target.equals("capitals") ? q.getCapital() : q.getContinent();
                    assertTrue(q.getOptions().contains(answer));
                }
            }
        }
        // Random targets give a single unlocked round numbered 0 with 10 questions.
        for (String target : new String[] {"random_countries", "random_capitals", "random_continents"}) {
            List<LevelRound> rounds = levels(target);
            assertEquals(1, rounds.size());
            assertEquals(0, rounds.get(0).level);
            assertEquals(10, rounds.get(0).countries.size());
            assertFalse(rounds.get(0).locked);
        }
    }

    @Test
    public void aSavedRoundOfFiveOrMoreOpensTheNextUpToRound25() throws Exception {
        // Round 1 with 5 successes opens round 2. Round 3 with only 4 does not open round 4, and
        // round 3 itself stays locked because round 2 was never saved.
        save(1, 5, 5);
        save(3, 4, 6);
        save(24, 4, 6);
        // Index 24 is round 25, still locked after a 4 of 10 in round 24.
        assertFalse(levels("countries").get(24).getUnlocked());
        // 7 successes beat the stored 4 and open round 25; 7 plus 5 matches round 24's 12
        // questions.
        save(24, 7, 5);
        List<LevelRound> rounds = levels("countries");
        boolean[] open = new boolean[26];
        for (LevelRound round : rounds) open[round.level] = round.getUnlocked();
        assertTrue(open[1] && open[2] && open[24] && open[25]);
        assertFalse(open[3] || open[4] || open[23]);
        // A score is stored and returned even for a round that is still locked.
        assertEquals(new LevelStatus(3, 4, 6), rounds.get(2).score);
        // Results belong to one target, so the countries save leaves capitals round 2 without a
        // score.
        assertNull(levels("capitals").get(1).score);
    }

    @Test
    public void starsCountTheRoundsOwnSize() {
        // Stars depend on the round's own size: 9 of capitals round 1's 9 questions gives 5, while
        // 9 of round 2's 10 gives 4; 6 of countries round 24's 12 gives 2 but 6 of round 23's 10
        // gives 3.
        assertEquals(5, GameResults.stars(1, 9, "capitals"));
        assertEquals(4, GameResults.stars(2, 9, "capitals"));
        assertEquals(4, GameResults.stars(1, 9, "countries"));
        assertEquals(2, GameResults.stars(24, 6, "countries"));
        assertEquals(3, GameResults.stars(23, 6, "countries"));
        // Continents round 24 has 11 questions, so 11 gives 5 and 10 gives 4; round 25 has 12, so
        // 11 gives only 4.
        assertEquals(4, GameResults.stars(24, 10, "continents"));
        assertEquals(5, GameResults.stars(24, 11, "continents"));
        assertEquals(4, GameResults.stars(25, 11, "continents"));
        assertEquals(5, GameResults.stars(0, 10, "random_countries"));
        assertEquals(4, GameResults.stars(0, 9, "random_capitals"));
    }

    @Test
    public void saveKeepsTheBetterResultAndAddsNewLevels() throws Exception {
        save(1, 3, 7);
        // One record per mode and target holds a list of level results.
        assertEquals(Arrays.asList(new LevelStatus(1, 3, 7)), record().levels);
        // 2 successes is worse than the stored 3, so the stored result stays.
        save(1, 2, 8);
        assertEquals(Arrays.asList(new LevelStatus(1, 3, 7)), record().levels);
        save(1, 6, 4);
        save(2, 5, 5);
        // A better result replaces the old one in place, and a new level is appended after it.
        assertEquals(Arrays.asList(new LevelStatus(1, 6, 4), new LevelStatus(2, 5, 5)), record().levels);
    }

    private static GameRecord record() throws Exception {
        // Exactly one record must exist, the one that save writes for "options" and "countries".
        List<GameRecord> all = DataTest.background(() -> new LevelRepository().getAll());
        assertEquals(1, all.size());
        assertEquals("options", all.get(0).mode);
        assertEquals("countries", all.get(0).target);
        return all.get(0);
    }

    @Test
    public void optionsAreFourDistinctValuesWithTheAnswer() {
        // Two entries have a null capital and one a null continent; the non-null continents are
        // exactly Europe, Asia, South America and Antarctica, so four distinct continent options
        // can only come from using all of them and skipping null.
        List<CountryData> list = Arrays.asList(new CountryData("Spain", "es.png", "Madrid", "Europe"),
                new CountryData("France", "fr.png", "Paris", "Europe"), new CountryData("Japan", "jp.png", "Tokyo", "Asia"),
                new CountryData("China", "cn.png", "Beijing", "Asia"), new CountryData("India", "in.png", "New Delhi", "Asia"),
                new CountryData("Peru", "pe.png", "Lima", "South America"),
                new CountryData("Antarctica", "aq.png", null, "Antarctica"), new CountryData("Nowhere", "xx.png", null, null));
        LevelsRepository repository = new LevelsRepository();
        // Options are drawn at random, so the check is repeated 20 times to cover several draws.
        for (int i = 0; i < 20; i++) {
            String[] answers = {"Spain", "Madrid", "Europe"};
            List<List<String>> all = Arrays.asList(repository.countryOptions("Spain", list),
                    repository.capitalOptions("Madrid", list), repository.continentOptions("Europe", list));
            for (int k = 0; k < 3; k++) {
                List<String> options = all.get(k);
                assertEquals(options.toString(), 4, new HashSet<>(options).size());
                assertEquals(4, options.size());
                assertTrue(options.contains(answers[k]));
                assertFalse(options.contains(null));
            }
        }
    }

    @Test
    public void countriesDataEqualityCoversEveryField() {
        CountriesDataEntity a = entity(55, 4, "fr"), b = entity(55, 4, "fr");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, entity(55, 4, "pl"));
        assertNotEquals(a, entity(55, 4, null));
        assertNotEquals(entity(null, null, "fr"), entity(0, 0, "fr"));
        assertEquals(entity(null, null, "fr").hashCode(), entity(0, 0, "fr").hashCode());
    }

    private static CountriesDataEntity entity(Integer capital, Integer continent, String neighbors) {
        return new CountriesDataEntity(57, 57, "de.png", "DE", capital, continent, "83000000", 357022,
                "Zugspitze", "Neuendorf", "EUR", "+49", ".de", neighbors);
    }
}
