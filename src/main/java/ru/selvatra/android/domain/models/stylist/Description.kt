package ru.selvatra.android.domain.models.stylist

/**
 * Heading and text of a stylist look.
 */
data class Description(
    val name: String,
    val text: String
)
