package app.levels

import data.CountryData

/** Orders countries by name. */
class CountryComparator : Comparator<CountryData> {
    override fun compare(a: CountryData, b: CountryData): Int = a.name.compareTo(b.name)
}
