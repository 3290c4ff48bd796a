package data

import com.fenveren.geographygame.App
import java.util.Locale
import model.LevelRound

/** A country as the game asks about it: name, flag file (code), capital and continent. */
data class CountryData(val name: String, val code: String, val capital: String?, val continent: String?) {
    companion object {
        /** Every country in the device language, read once; Room refuses the main thread. */
        val all: List<CountryData> by lazy {
            val dao = App.databaseData.geographyDao
            // Indonesian may report "id"; its column is "_in". Other languages read English (the DAO).
            val language = Locale.getDefault().language.let { if (it == "id") "in" else it }
            val countries = dao.getCountries(language)
            val capitals = dao.getCapitals(language)
            val continents = dao.getContinents(language)
            dao.getCountriesData().map {
                CountryData(countries[it.countryId]!!, it.flagPath, it.capitalId?.let { id -> capitals[id] }, it.continentId?.let { id -> continents[id] })
            }
        }

        /** The rounds the levels screen last showed. */
        @JvmField
        var levels: List<LevelRound> = emptyList()
    }
}
