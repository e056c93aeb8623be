package br.com.zendenex.mobile.data.local.models.estoques

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(indices = [Index(value = ["estoqueReferencia"], unique = true), Index("rootEstoqueReferencia"), Index("parentLocalId")])
class ProdutoServicoEstoque {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var estoqueReferencia: String? = null
    var rootEstoqueReferencia: String? = null              //Pode ser usado junto com o parentLocalId para agrupar as referencias de um mesmo produto
    /**
     * Nullable, unlike estoquePaiLocalId in Grades, Lotes and Seriais, which default to 0.
     * Together with rootEstoqueReferencia it groups the references of one product.
     */
    var parentLocalId: Int? = null
    var idServidor: String? = null
    var tipo: String? = null                               //Informa quais dos tipos de estoque esse produto é
    var typeServidor: String? = null                       //Tipo customizado a ser enviado para o servidor
    var quantidade: Double = 0.0                           //Quantidade disponivel
    var quantidadeSaldo: Double = 0.0                      //Quantidade de saldo ou total
    var quantidadeInformada: Double = 0.0                  //Quantidades que foram informadas pela impressao codigo ou movimentacao no objeto
    var permiteVendaFracionada: Boolean = false            //Permite venda fracionada se for true, se não a quantidade so pode ser utilizada em valores 1, 2, 3, 4 ......
    var json: String? = null
    var dataAtualizacao: Date? = null
}
