package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Draws the compact catalog layout preview: a card with an accent-tinted header
// block holding a small round badge, and two columns of stacked bars in the
// background and accent colours.
@Composable
private fun CompactCatalogLayoutPreview(accentColor: Color, backgroundColor: Color) {
    // Clipping comes before the white background so the fill keeps the rounded corners.
    Column(
        modifier = Modifier
            .width(42.dp)
            .height(60.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, accentColor.copy(alpha = 0.55f), RoundedCornerShape(6.dp))
            .background(Color.White)
            .padding(4.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(14.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(accentColor.copy(alpha = 0.35f)),
            contentAlignment = Alignment.TopStart
        ) {
            // An 8dp badge pinned to the top start of the 14dp header.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .border(1.dp, accentColor.copy(alpha = 0.70f), CircleShape)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(4.dp)
                        .height(1.dp)
                        .background(accentColor.copy(alpha = 0.70f))
                )
            }
        }

        // Takes the height the header leaves: 60dp minus 8dp padding, 14dp header and 3dp spacing
        // gives 35dp for the bars.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.width(10.dp).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start
            ) {
                repeat(3) {
                    // Three equal weights share the 35dp less two 3dp gaps, about 9.7dp per bar.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(2.dp))
                            .background(backgroundColor)
                    )
                }
            }

            // Gets the width left after the 10dp column and 3dp gap: 42dp minus 8dp padding leaves
            // 34dp, so 21dp here.
            Column(
                modifier = Modifier.weight(1f).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start
            ) {
                repeat(3) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(3.dp))
                            .background(accentColor.copy(alpha = 0.16f))
                    )
                }
            }
        }
    }
}

/**
 * Draws the catalog layout preview: a 56dp card with a background-coloured block stacked over an
 * accent strip.
 */
@Composable
private fun CatalogLayoutPreview(validLayout: String, accentColor: Color, backgroundColor: Color) {
    val itemCornerRadius = 10.dp
    // Half the item radius, so 5dp, keeps the strip's top corners tighter than its bottom ones.
    val infoBoxTopCornerRadius = itemCornerRadius / 2

    Column(
        modifier = Modifier.size(56.dp).border(width = 1.dp, color = OverlayText.copy(alpha = 0.22f),
            shape = RoundedCornerShape(10.dp)).background(Color.White).padding(6.dp))
        {
            // Fills the height the 20dp strip leaves: 56dp minus 12dp padding minus 20dp gives
            // 24dp.
            Box(modifier = Modifier.weight(1f).clip(RoundedCornerShape(topStart = itemCornerRadius,
                topEnd = itemCornerRadius)).background(backgroundColor)
            )
            Box(
                modifier = Modifier.fillMaxWidth().height(20.dp)
                    .clip(RoundedCornerShape(topStart = infoBoxTopCornerRadius,
                            topEnd = infoBoxTopCornerRadius, bottomStart = itemCornerRadius,
                            bottomEnd = itemCornerRadius)).background(accentColor)
            )
    }
}
