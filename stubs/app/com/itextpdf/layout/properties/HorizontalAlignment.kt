// Stand-in for iText 7's layout HorizontalAlignment (iText is AGPL and not used here).
package com.itextpdf.layout.properties

enum class HorizontalAlignment { LEFT, CENTER, RIGHT }
