package app.zenrenix.base.model

/**
 * Coordinates are read as longitude at index 0 and latitude at index 1, so index 1 fills the
 * earlier slot; fewer than two entries throws.
 */
fun ServiceMedia.toSearchResult(userUuid: String) = SearchResult(
    this.uuid,
    userUuid,
    "",
    "",
    "",
    this.logo,
    this.name,
    this.rating,
    this.location.coordinates[1].toDouble().toString(),
    this.location.coordinates[0].toDouble().toString(),
    this.service,
    this.description,
    this.amount,
    this.unit,
    this.hour,
    this.address,
    this.verified,
    "",
    "",
    this.unit,
    0.0,
    0.0,
    this.status,
    0.0,
    ""

)
