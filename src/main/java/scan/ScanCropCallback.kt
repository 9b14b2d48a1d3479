package scan

/** The camera view's name for the crop callback type. */
typealias ScanCropCallback = crop.ScanCropCallback
