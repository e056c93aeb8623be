/*
 * A Room entity for one AnimalMobile record. Its scalar descriptions, date and nullable flags
 * become columns. The consultas, pesagens, receituarios and vacinacoes lists are marked @Ignore,
 * so Room neither writes nor reads them, and they must be filled separately after loading.
 * Instances are built with criar() and chained com* setters that mutate and return the same
 * instance. toString and toStringCastrado turn the object into display text, mapping null to an
 * empty string or to "Não".
 */
package br.com.zendenex.mobile.data.local.models.animais

import androidx.room.Entity
import androidx.room.Ignore
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

@Entity
class AnimalMobile : EntityServidorBase {
    /**
     * castrado and vivo are nullable Booleans, so storage keeps null apart from false. Only
     * toStringCastrado collapses null to false.
     */
    @JvmField var castrado:Boolean? = null
    @JvmField var dataNascimento: Date? = null
    @JvmField var descricaoEspecie: String? = null
    @JvmField var descricaoAnimal: String? = null
    @JvmField var proprietarioReferencia: String? = null
    @JvmField var descricaoProprietario:String? = null
    @JvmField var descricaoRaca:String? = null
    @JvmField var descricaoSexo: String? = null
    @JvmField var vivo:Boolean? = null

    /**
     * This public constructor is the one criar() uses. The ignored lists start empty rather than
     * null, so code iterating them on a fresh or loaded object sees no items instead of failing.
     */
    constructor() : super() {
        vacinacoes = listOf()
    }

    //private constructor

    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        castrado: Boolean?,
        consultas: List<Consulta>,
        dataNascimento: Date?,
        especieReferencia: String?,
        animalReferencia: String?,
        pesagens: List<Pesagem>,
        proprietarioReferencia: String?,
        descricaoProprietario: String?,
        racaReferencia: String?,
        receituarios: List<Receituario>,
        sexo: String?,
        vacinacoes: List<Vacina>,
        vivo: Boolean?
    ) : super(id, ativo, idServidor) {
        emptyList<Any>()
        this.castrado = castrado
        this.consultas = consultas
        this.dataNascimento = dataNascimento
        // Parameters named *Referencia, and sexo, land in the descricao* fields. For example,
        // racaReferencia goes to descricaoRaca, so whatever text the caller passes under that name
        // is stored as the description.
        descricaoEspecie = especieReferencia
        descricaoAnimal = animalReferencia
        this.pesagens = pesagens
        this.proprietarioReferencia = proprietarioReferencia
        this.descricaoProprietario = descricaoProprietario
        descricaoRaca = racaReferencia
        this.receituarios = receituarios
        descricaoSexo = sexo
        this.vacinacoes = vacinacoes
        this.vivo = vivo
    }

    /**
     * Ignored by Room: this list is not a column and is not restored when the row is read back.
     * The same holds for the three lists below.
     */
    @Ignore
    @JvmField var consultas: List<Consulta> = emptyList()

    @Ignore

    @JvmField var pesagens: List<Pesagem> = emptyList()

    @Ignore

    @JvmField var receituarios: List<Receituario> = emptyList()

    @Ignore

    @JvmField var vacinacoes: List<Vacina> = emptyList()


    //region public static methods
    companion object {
        private const val serialVersionUID = -8825517288888447234L

        // Not @JvmStatic, so Java callers must write AnimalMobile.Companion.criar().
        fun criar():  AnimalMobile{
            return AnimalMobile()
        }

    }

    //endregion

    fun comCastrado(castrado:Boolean?) : AnimalMobile{
        this.castrado = castrado
        return this
    }

    fun comConsultas(consultaS: List<Consulta>): AnimalMobile {
        consultas = consultaS
        return this
    }

    fun comDataNascimento(date: Date?): AnimalMobile {
        this.dataNascimento = date
        return this
    }

    fun comDescricaoEspecie(descricaoEspecie: String?): AnimalMobile {
        this.descricaoEspecie = descricaoEspecie
        return this
    }

    fun comDescricaoAnimal(descricaoAnimal: String?): AnimalMobile {
        this.descricaoAnimal = descricaoAnimal
        return this
    }

    fun comPesagens(pesagens: List<Pesagem>): AnimalMobile {
        this.pesagens = pesagens
        return this
    }

    fun comProprietarioReferencia(proprietarioReferencia: String?): AnimalMobile {
        this.proprietarioReferencia = proprietarioReferencia
        return this
    }

    fun comDescricaoProprietario(proprietarioDescricao: String?): AnimalMobile {
        descricaoProprietario = proprietarioDescricao
        return this
    }

    fun comDescricaoRaca(descricaoRaca: String?): AnimalMobile {
        this.descricaoRaca = descricaoRaca
        return this
    }

    fun comVacinacoes(vacinacoes: List<Vacina>): AnimalMobile {
        this.vacinacoes = vacinacoes
        return this
    }

    fun comvivo(vivo: Boolean?): AnimalMobile {
        this.vivo = vivo
        return this
    }

    fun comReceituarios(receituarios: List<Receituario>): AnimalMobile {
        this.receituarios = receituarios
        return this
    }
    fun comdescricaoSexo(descricaoSexo: String?): AnimalMobile{
        this.descricaoSexo = descricaoSexo
        return this
    }

    fun comIdServidor(idServidor: String?): AnimalMobile {
        super.idServidor = idServidor
        return this
    }


    fun comAtivo(ativo: Boolean): AnimalMobile {
        super.ativo = ativo
        return this
    }

    override fun toString(): String {
        // Returns descricaoAnimal, or an empty string when it is null, so string rendering never
        // shows the text "null".
        return descricaoAnimal ?: ""
    }

    fun toStringCastrado():String{
        // A null castrado counts as false: null gives "Não", false gives "Não", and true gives
        // "Sim".
        return if (castrado?:false)"Sim" else "Não"
    }
}
