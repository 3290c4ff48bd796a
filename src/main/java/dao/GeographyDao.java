package dao;

import app.countries.CountriesDataEntity;

import java.util.List;
import java.util.Map;

/**
 * Reads the data database. The name maps go from a row id to its name in the language column of
 * the given language (de en es fr in it pt; any other reads en).
 */
public interface GeographyDao {
    List<CountriesDataEntity> getCountriesData();

    Map<Integer, String> getCountries(String language);

    Map<Integer, String> getCapitals(String language);

    Map<Integer, String> getContinents(String language);
}
