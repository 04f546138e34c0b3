package ru.selvatra.android.domain.models.special

/**
 * A category tile or chip of a special page. categoryId is the catalogue id as a string.
 */
data class CategoryBlock(
    val name: String,
    val image: String,
    val categoryId: String
)
