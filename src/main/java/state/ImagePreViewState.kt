package state

/** How the image-document preview shows its pages, kept across opens: the grid (true) or the PDF view. */
object ImagePreViewState {
    var isListView = true
}
