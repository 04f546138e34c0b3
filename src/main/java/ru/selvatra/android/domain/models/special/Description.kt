package ru.selvatra.android.domain.models.special

/**
 * Styled heading and text under a stylist image on a special page.
 */
data class Description(
    val name: Text,
    val text: Text
)
