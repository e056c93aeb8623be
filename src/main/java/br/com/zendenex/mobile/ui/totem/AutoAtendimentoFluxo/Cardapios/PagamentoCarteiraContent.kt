/*
 * Draws a centered wallet payment block: a Pix icon above the wallet's name, both tinted with the
 * accent color. The icon and text sizes are each chosen by responsiveTotemDp or responsiveTotemSp
 * from three candidate values and the compact and landscape flags. The label text comes from the
 * wallet, or from autoPagamentoTexto when the name is missing.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.ui.totem.TotemStandByLanguage
import br.com.zendenex.mobile.ui.totem.autoPagamentoTexto

/**
 * Holds no state of its own: the shown data comes from wallet and language, and the sizing from
 * compact and isLandscape.
 */
@Composable
internal fun PagamentoCarteiraContent(
    compact: Boolean,
    isLandscape: Boolean,
    accentColor: Color,
    wallet: WalletDto,
    language: TotemStandByLanguage
) {
    Column(
        modifier = Modifier.padding(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The icon is decorative, so contentDescription is null; responsiveTotemDp picks its size
        // from 38, 46 or 58 dp.
        Icon(
            painter = painterResource(R.drawable.ic_pix),
            contentDescription = null,
            modifier = Modifier.size(
                responsiveTotemDp(
                    compact,
                    isLandscape,
                    38.dp,
                    46.dp,
                    58.dp
                )
            ),
            tint = accentColor
        )
        Spacer(Modifier.height(12.dp))
        // Null, empty and whitespace-only names all reach the fallback, because orEmpty turns null
        // into an empty string before ifBlank checks it. Long names are cut with an ellipsis after
        // two lines.
        Text(
            // Falls back to a localized generic label when the wallet has no name
            text = wallet.name.orEmpty().ifBlank { autoPagamentoTexto(language, "Carteira", "Wallet", "Billetera") },
            color = accentColor,
            fontSize = responsiveTotemSp(
                compact,
                isLandscape,
                19.sp,
                22.sp,
                26.sp
            ),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
