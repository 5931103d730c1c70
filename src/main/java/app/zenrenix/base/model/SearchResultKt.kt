/*
 * Maps network ProfService records to SearchResult models, one per element, in the same order.
 */
@file:JvmName("SearchResultKt")

package app.zenrenix.base.model

import app.zenrenix.base.network.ProfService

fun List<ProfService>.toSearchResults(): List<SearchResult> = map { it.toSearchResult() }
/**
 * Coordinate index 1 becomes lat and index 0 becomes lng. A missing location gives empty strings,
 * and a missing rating becomes 3.0.
 */
fun ProfService.toSearchResult(): SearchResult = SearchResult(
    this.uuid, this.userUuid, this.categoryUuid, this.professionalUuid ?: "", this.owner ?: "",
    this.logo ?: "", this.name, this.rating ?: 3.0,
    this.location?.coordinates?.get(1)?.toString() ?: "",
    this.location?.coordinates?.get(0)?.toString() ?: "",
    this.service, this.description ?: "",
    this.amount, this.unit, this.hour, this.address, this.verified, this.verificationStatus,
    this.updatedAt, this.unit, this.distance1, this.distance2, this.status,
    this.minDistance, this.lastAuthorized
)
