/*
 * Groups table and column name constants so SQL strings and entities share one spelling; changing
 * a value here renames it wherever the constant is used.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante

/**
 * Table and column names of the restaurant tables, shared by their entities and DAO queries.
 */
object Tb {
    object TABELA {
        const val PRODUTO_RESTAURANTE = "produto_restaurante"
        const val IMAGEM_PRODUTO = "imagem_produto"
        const val IMAGEM_CARDAPIO = "imagem_cardapio"
        const val RESTAURANTE_PROMOCAO = "restaurante_promocao"
        const val RESTAURANTE_OPCOES_NOTIFICACAO = "restaurante_opcoes_notificacao"
        const val MOSTRAR_CARDAPIO = "mostrar_cardapio"

        object COLUNAS_COMUNS {
            const val ID = "id"
            const val ID_SERVIDOR = "idServidor"
        }
    }

    object PRODUTO_RESTAURANTE {
        /**
         * This constant holds the column name idEmpresa, which itemCardapio compares with the
         * :empresaReferencia parameter.
         */
        const val EMPRESA_REFERENCIA = "idEmpresa"
        const val ORDEM = "ordem"
    }

    object IMAGEM_PRODUTO {
        const val ID_SERVIDOR = TABELA.COLUNAS_COMUNS.ID_SERVIDOR
    }

    object IMAGEM_CARDAPIO {
        const val ID_SERVIDOR = TABELA.COLUNAS_COMUNS.ID_SERVIDOR
    }
}
