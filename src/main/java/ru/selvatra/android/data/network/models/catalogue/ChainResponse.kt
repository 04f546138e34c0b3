/*
 * Pairs an integer id with a name; data class equality compares both fields.
 */
package ru.selvatra.android.data.network.models.catalogue

data class ChainResponse (
    val id : Int,
    val name : String
)
