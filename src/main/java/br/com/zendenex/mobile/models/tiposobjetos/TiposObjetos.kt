package br.com.zendenex.mobile.models.tiposobjetos

/**
 * Model que contém a lista de tipos de objetos "trackers" do aplicativo e
 * que contém ainda, métodos estaticos auxiliares, utilizados dentro deste aplicativo
 */
object TiposObjetos {

    /**
     * Códigos dos tipos de objetos
     */
    const val OUTRO: Int = 0
    /**
     * These codes must equal the codigo each subclass passes to TipoObjeto, or obterPorCodigo
     * finds nothing.
     */
    const val SERIAL = 1
    const val VEICULO = 2

    /**
     * Método para obter todos objetos (tipos) da aplicação
     * @return List<TipoObjeto> - Lista de objetos
     */
    fun getTipos(): List<TipoObjeto> {
        // Each call builds a new list with new instances, so callers may change it freely. The
        // insertion order defines the indices used by obter and obterIndice.
        return object : ArrayList<TipoObjeto>() {
            init {
                add(Outro())
                add(Serial())
                add(Veiculo())
            }
        }
    }

    /**
     * Método para obter todos descrições dos objetos (tipos) da aplicação
     * @return List<String> - Lista de objetos (Descrições)
     */
    fun getTiposDescricao(): List<String> {
        return object : ArrayList<String>() {
            init {
                // Descriptions come in the same order as getTipos, so an index means the same type
                // in both lists.
                for (obj in getTipos()) {
                    add(obj.descricao)
                }
            }
        }
    }

    /**
     * Método para obter um objeto via seu indice
     * @param indice - Indice do objeto desejado
     * @return Objeto encontrado
     */
    fun obter(indice: Int): TipoObjeto {
        // An index outside 0..2 throws IndexOutOfBoundsException instead of returning null.
        return getTipos().get(indice)
    }

    /**
     * Método para obter um objeto via seu código
     * @param codigo - Código do objeto desejado
     * @return Objeto encontrado ou NULL em caso de não localização
     */
    fun obterPorCodigo(codigo: Int): TipoObjeto? {
        for (obj in getTipos()) {
            // The first type with a matching code is returned. An unknown code returns null.
            if (obj.codigo.equals(codigo)) {
                return obj
            }
        }
        return null
    }

    /**
     * Método para obter um objeto do aplicativo via o código tipo de objeto.
     * Este método continua retornando o indice do objeto.
     * @param codigoTipoObjeto - Código do tipo do objeto desejado
     * @return Int (Indice) Indice do objeto desejado ou 0 no caso de não localização
     */
    fun obterIndice(codigoTipoObjeto: Int): Int {
        val objeto: TipoObjeto? = obterPorCodigo(codigoTipoObjeto)
        // The index is found by description, so descriptions must stay unique. For example, code 2
        // gives index 2. An unknown code gives 0, the same index as Outro.
        return if (objeto != null) getTiposDescricao().indexOf(objeto.descricao) else 0
    }

}
