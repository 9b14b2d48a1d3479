package mask

/** The camera view's name for the overlay type. */
typealias DocMaskContract = docscan.DocMaskContract
