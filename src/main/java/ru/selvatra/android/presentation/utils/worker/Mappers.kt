/*
 * Strips cost strings down to their digits, yielding "0" when none remain.
 */
package ru.selvatra.android.presentation.utils.worker

object Mappers {

    @JvmStatic
    fun mapCost(cost: String) = cost.filter { x -> x.isDigit() }.ifEmpty { "0" }
    @JvmStatic
    fun mapCostToInt(cost: String) = mapCost(cost).toInt()

}
