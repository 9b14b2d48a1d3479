package docscan

/**
 * Told by DocMaskView when its capture animation has shown the result (TaggedWorker kind 14).
 */
interface DocScanAnimListener
