package ru.selvatra.android.domain.models.social

import ru.selvatra.android.domain.models.special.SpecialBlock

/**
 * A special page: its blocks in display order.
 */
data class Special(
    val blocks: List<SpecialBlock>
)
