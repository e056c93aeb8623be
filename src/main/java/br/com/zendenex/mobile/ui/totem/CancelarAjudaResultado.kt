/*
 * Sends the message and reference details through enviarAvisoAjuda and returns any thrown
 * exception as a failed Result rather than rethrowing it.
 */
package br.com.zendenex.mobile.ui.totem

suspend fun cancelarAjudaResultado(
	mensagem: String,
	numeroReferencia: Long,
	isMesa: Boolean,
	descricaoReferencia: String,
): Result<Unit> = runCatching {
	enviarAvisoAjuda(
		numeroReferencia = numeroReferencia,
		isMesa = isMesa,
		referenciaDescricao = descricaoReferencia,
		mensagem = mensagem,
	)
}
