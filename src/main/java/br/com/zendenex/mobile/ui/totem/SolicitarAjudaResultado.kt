/*
 * Passes the message and reference details to enviarAvisoAjuda, returning any thrown exception as
 * a failed Result.
 */
package br.com.zendenex.mobile.ui.totem

suspend fun solicitarAjudaResultado(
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
