/*
 * Runs a totem self-service payment for a table bill and then finalizes the bill. The code first
 * picks a path by payment type: cash builds a payment item directly, while card and digital wallet
 * go through their receiving functions. It then marks the payment confirmed and finalizes the
 * table document. The title and subtitle states are shared with the UI and are rewritten at each
 * stage. Errors during finalization trigger an attempt to send an error notification and are then
 * rethrown, while payment errors propagate before confirmation is marked.
 */
package br.com.zendenex.mobile.ui.totem

import android.content.Context

import androidx.compose.runtime.MutableState

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemPaymentType
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.notificarErroEfetivacaoDocumentoAutoatendimento
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.receberPagamentoCartaoAutoatendimento
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.receberPagamentoCarteiraDigitalAutoatendimento

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns whatever efetivarAutoPagamentoMesa returns. Any exception from the receiving calls
 * passes through unchanged. pagamentoConfirmado is a Ref so the caller can still read whether
 * money was taken after an exception escapes.
 */
internal suspend fun autoPagamentoEfetivacao(
    paymentType: TotemPaymentType,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    context: Context,
    totalPrice: Double,
    geralConfig: AutoatendimentoGeralConfig,
    tefConfig: AutoatendimentoTefConfig,
    carteiraDigitalConfig: AutoatendimentoCarteirasDigitaisConfig,
    pagamentoConfirmado: Ref.BooleanRef,
    itensMesa: List<ItemMesaContaDto>,
    cpf: String,
    nome: String,
    language: TotemStandByLanguage,
    title: MutableState<String>,
    subtitle: MutableState<String>
): AutoPagamentoEfetivacaoResult {
    val itemPagamento = when (paymentType) {
        TotemPaymentType.CASH -> {
            // Cash is accepted at the totem only when the sales config allows settling it here.
            // Otherwise the flow stops before any screen text changes or the confirmed flag is
            // set.
            if (!salesConfig.efetivarPagamentoNoDinheiro)
                throw Exception("Pagamento em dinheiro deve ser feito no caixa.")

            // No external payment flow is called for cash, so the item carries only the cash
            // payment kind.
            ItemPagamento().comEspeciePagamento(EspeciePagamento.Dinheiro)
        }

        TotemPaymentType.CREDIT, TotemPaymentType.DEBIT -> {
            // The prompt is written on the main dispatcher because the UI reads these states. For
            // example, CREDIT in English shows "Tap or insert your card" over "Credit".
            withContext(Dispatchers.Main) {
                title.value = autoPagamentoTexto(
                    language = language,
                    pt = "Aproxime o cartão",
                    en = "Tap or insert your card",
                    es = "Acerca la tarjeta"
                )
                subtitle.value = if (paymentType == TotemPaymentType.CREDIT) autoPagamentoTexto(
                    language = language,
                    pt = "Crédito",
                    en = "Credit",
                    es = "Crédito"
                ) else autoPagamentoTexto(
                    language = language,
                    pt = "Débito",
                    en = "Debit",
                    es = "Débito"
                )
            }

            // Status messages from the card flow replace the title, and the subtitle is recomputed
            // so it keeps showing credit or debit. The call's result becomes itemPagamento.
            receberPagamentoCartaoAutoatendimento(
                context = context,
                totalPrice = totalPrice,
                geralConfig = geralConfig,
                tefConfig = tefConfig,
                paymentType = paymentType,
                onStatusMessage = { message ->
                    title.value = message
                    subtitle.value = if (paymentType == TotemPaymentType.CREDIT) autoPagamentoTexto(
                        language = language,
                        pt = "Crédito",
                        en = "Credit",
                        es = "Crédito"
                    ) else autoPagamentoTexto(
                        language = language,
                        pt = "Débito",
                        en = "Debit",
                        es = "Débito"
                    )
                }
            )
        }

        TotemPaymentType.DIGITAL_WALLET -> {
            withContext(Dispatchers.Main) {
                title.value = autoPagamentoTexto(
                    language = language,
                    pt = "Carteira digital",
                    en = "Digital wallet",
                    es = "Billetera digital"
                )
                subtitle.value = autoPagamentoTexto(
                    language = language,
                    pt = "Aguarde o pagamento.",
                    en = "Please wait for payment.",
                    es = "Espera el pago."
                )
            }

            // This is the reverse of the card path: the title stays fixed at the wallet label, and
            // each status message goes to the subtitle.
            receberPagamentoCarteiraDigitalAutoatendimento(
                context = context,
                amount = totalPrice,
                geralConfig = geralConfig,
                tefConfig = tefConfig,
                carteiraDigitalConfig = carteiraDigitalConfig,
                onStatusMessage = { message ->
                    title.value = autoPagamentoTexto(
                        language = language,
                        pt = "Carteira digital",
                        en = "Digital wallet",
                        es = "Billetera digital"
                    )
                    subtitle.value = message
                }
            )
        }
    }

    // This line is reached only when the chosen branch returned normally. Setting the flag before
    // finalization means the caller still knows the payment went through even if
    // efetivarAutoPagamentoMesa throws.
    pagamentoConfirmado.element = true
    withContext(Dispatchers.Main) {
        title.value = autoPagamentoTexto(
            language = language,
            pt = "Pagamento confirmado",
            en = "Payment confirmed",
            es = "Pago confirmado"
        )
        subtitle.value = autoPagamentoTexto(
            language = language,
            pt = "Finalizando pedido.",
            en = "Finishing order.",
            es = "Finalizando pedido."
        )
    }

    // Only finalization sits inside this try. Errors from the payment step above escape without
    // the error notification.
    return try {
        val formaPagamento = when (paymentType) {
            TotemPaymentType.CASH -> EspeciePagamento.Dinheiro
            // Credit and debit both map to the single card kind for finalization.
            TotemPaymentType.CREDIT, TotemPaymentType.DEBIT -> EspeciePagamento.Cartao
            TotemPaymentType.DIGITAL_WALLET -> EspeciePagamento.CarteiraDigital
        }

        efetivarAutoPagamentoMesa(
            itensMesa = itensMesa,
            totalPrice = totalPrice,
            cpf = cpf,
            nome = nome,
            formaPagamento = formaPagamento,
            itemPagamento = itemPagamento
        )
    } catch (e: Exception) {
        // A failure while sending the error notification is only logged; the original error is rethrown
        runCatching {
            // Tries to report the finalization error using the general config.
            notificarErroEfetivacaoDocumentoAutoatendimento(context, geralConfig, e)
        }.exceptionOrNull()?.let { notificacaoError ->
            registrarLogAutoPagamento(
                context,
                "Falha ao enviar notificação de erro na finalização do documento do autopagamento.",
                notificacaoError as? Exception ?: Exception(notificacaoError),
                true
            )
        }
        // Rethrowing hands the original finalization error to the caller, which can combine it
        // with the already-set confirmed flag.
        throw e
    }
}
