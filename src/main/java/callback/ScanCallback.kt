package callback

/**
 * What the camera view holds as its scan callback; the scan screen's ScanActivityCallback is one.
 */
interface ScanCallback
