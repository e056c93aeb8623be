/*
 * Checks how stock JSON is turned into typed DTOs. EstoqueJsonHelper picks the subclass from the
 * _type field, and ProdutoServicoDto reads its Estoque whether it arrives as a JSON string holding
 * the object or as the object itself. The first test reads the raw estoque resource, whose data
 * field carries the stock as text. The second builds a grade stock by hand, parses it in both
 * shapes, then sends it back through toJson and fromJson.
 */
package br.com.zendenex.mobile.data.remote.utils

import android.app.Application

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueGradeDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueNormalDto
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.ProdutoServicoDto

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A product's stock as the server and the demo data send it: a JSON text typed by "_type".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EstoqueJsonHelperTest {

    @Test
    fun theDemoStockIsReadByItsType() {
        val json = RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.estoque).reader().readText()
        // The TypeToken keeps the generic argument, so Gson yields data as the raw stock text and
        // not as an object.
        val texto = Gson().fromJson<DataDto<String>>(json, object : TypeToken<DataDto<String>>() {}.type).data

        val estoque = EstoqueJsonHelper.init().fromJson(texto)

        assertTrue(estoque is EstoqueNormalDto)
        assertEquals(50.0, estoque!!.quantidadeSaldo, 0.0)
    }

    @Test
    fun aProductsGradeStockKeepsItsGradesAsTextOrObject() {
        val grade = """{"Id":"e1","_type":"EstoqueGrade","Quantidade":3.0,"QuantidadeSaldo":3.0,
            "Grades":[{"Id":"g1","CodigoBarras":"789","Estoque":{"Id":"e2","_type":"Estoque","Quantidade":3.0,"QuantidadeSaldo":3.0}}]}"""
        // Gson().toJson on the text quotes and escapes it, so here Estoque holds a JSON string.
        // The next line embeds the same object unquoted.
        val comoTexto = Gson().fromJson("""{"Id":"p1","Estoque":${Gson().toJson(grade)}}""", ProdutoServicoDto::class.java)
        val comoObjeto = Gson().fromJson("""{"Id":"p1","Estoque":$grade}""", ProdutoServicoDto::class.java)

        for (produto in listOf(comoTexto, comoObjeto)) {
            val estoque = produto.estoque as EstoqueGradeDto
            assertEquals("789", estoque.grades.single().codigoBarras)
            assertEquals(3.0, estoque.grades.single().estoque!!.quantidadeSaldo, 0.0)
        }
        // Writing the parsed grade stock out and reading it back must keep the nested grade and
        // its id.
        val relido = EstoqueJsonHelper.init().fromJson(EstoqueJsonHelper.init().toJson(comoObjeto.estoque)) as EstoqueGradeDto
        assertEquals("g1", relido.grades.single().id)
    }
}
