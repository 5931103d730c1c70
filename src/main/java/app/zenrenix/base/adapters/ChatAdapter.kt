package app.zenrenix.base.adapters

/** A job's chat lists its comments as a dispute's chat does, so one adapter serves both. */
typealias ChatAdapter = ChatDisputeAdapter
