package scan

/** The camera view's name for the scan screen's callback type. */
typealias ScanCallback = callback.ScanCallback
