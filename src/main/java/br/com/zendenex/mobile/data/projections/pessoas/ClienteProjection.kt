/*
 * Copies client data field by field between the server's PessoaDto and the local Cliente, and
 * wraps stored clients in list view models. morfar reads one downloaded person, and
 * morfarCollection applies it to each entry of a list in order. projectedAsDto builds the body
 * that is uploaded, and projectedAsCollectionViewModel feeds the client list. On download a
 * missing ativo becomes false and missing amounts become 0.0; on upload a missing ativo becomes
 * true.
 */
package br.com.zendenex.mobile.data.projections.pessoas

import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.remote.dto.enderecos.EnderecoDto
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto
import br.com.zendenex.mobile.ui.clientes.lista.ClienteViewModel

/**
 * A client as the server sends it (PessoaDto) and as the app stores it (Cliente), both ways.
 */
object ClienteProjection {

    /**
     * The server id is stored twice, as idServidor and as pessoaReferencia. A null dto still
     * produces a Cliente, built from nulls, false and 0.0.
     */
    @JvmStatic
    fun morfar(dto: PessoaDto?): Cliente = Cliente.criar()
        .comIdServidor(dto?.id)
        .comPessoaReferencia(dto?.id)
        .comAtivo(dto?.ativo ?: false)
        .comNome(dto?.nome)
        .comCpf(dto?.cpf)
        .comCnpj(dto?.cnpj)
        .comNumero(dto?.endereco?.numero)
        .apply {
            fantasia = dto?.nomeFantasia
            ie = dto?.inscricaoEstadual
            email = dto?.email
            telefone = dto?.telefone
            celular = dto?.celular
            tabelaPrecoReferencia = dto?.tabelaPrecoReferencia
            limiteCredito = dto?.limiteCredito ?: 0.0
            saldoLimiteCredito = dto?.saldoLimiteCredito ?: 0.0
            valorAtraso = dto?.valorAtrasado ?: 0.0
            // Address fields are copied only when the dto has an endereco; numero was already
            // taken through comNumero above. The server's localidade is stored as municipio.
            dto?.endereco?.let {
                cep = it.cep
                logradouro = it.logradouro
                complemento = it.complemento
                bairro = it.bairro
                municipio = it.localidade
                uf = it.uf
            }
        }

    @JvmStatic
    fun morfarCollection(dtos: List<PessoaDto>?): Array<Cliente> = dtos.orEmpty().map { morfar(it) }.toTypedArray()

    /** What the app sends when it saves a client on the server; a client not yet sent (OFF reference) has no Id. */
    @JvmStatic
    fun projectedAsDto(cliente: Cliente?): PessoaDto = PessoaDto().apply {
        id = cliente?.pessoaReferencia?.takeUnless { cliente.isOffline }
        ativo = cliente?.ativo ?: true
        nome = cliente?.nome
        nomeFantasia = cliente?.fantasia
        cpf = cliente?.cpf
        cnpj = cliente?.cnpj
        inscricaoEstadual = cliente?.ie
        email = cliente?.email
        telefone = cliente?.telefone
        celular = cliente?.celular
        tabelaPrecoReferencia = cliente?.tabelaPrecoReferencia
        limiteCredito = cliente?.limiteCredito ?: 0.0
        empresaReferencia = cliente?.empresaReferencia
        // An EnderecoDto is always sent, even when every address field is null, and municipio goes
        // back out as localidade. saldoLimiteCredito and valorAtraso are read on download but not
        // written here.
        endereco = EnderecoDto().apply {
            cep = cliente?.cep
            logradouro = cliente?.logradouro
            numero = cliente?.numero
            complemento = cliente?.complemento
            bairro = cliente?.bairro
            localidade = cliente?.municipio
            uf = cliente?.uf
        }
    }

    /**
     * Each view model runs projectAsViewModel before it is returned, and the array's order is
     * kept.
     */
    @JvmStatic
    fun projectedAsCollectionViewModel(clientes: Array<Cliente>): List<ClienteViewModel?> = clientes.map { ClienteViewModel(it).apply { projectAsViewModel() } }
}
