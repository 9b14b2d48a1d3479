package app.layout

import androidx.recyclerview.widget.RecyclerView

/** A layout manager as an orientation helper (LayoutUpdater) reaches its children. */
class LayoutHolder(@JvmField val manager: RecyclerView.LayoutManager)
