/*
 * Stores and reads Banner rows in one SQLite table through Room's blocking connection API. The
 * constructor builds three statement adapters once: insert-or-replace, insert-or-ignore and
 * update. Each adapter binds a Banner's 38 columns by position, and the write methods hand an
 * array or a single entity to one of them inside a write transaction. The query methods prepare
 * their SQL on a connection lent by DBUtil.performBlocking, resolve column indexes by name, step
 * through the rows, copy each column into a new Banner through its setters, and close the
 * statement in a finally block. Booleans are written as 1 or 0 and read back as
 * nonzero-means-true, while the panel flag keeps NULL as a third state. Deletes either clear the
 * table or build an IN list with one placeholder per argument.
 */
package br.com.zendenex.mobile.data.local.daos.Banners;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import br.com.zendenex.mobile.data.local.models.Banners.Banner;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Integer;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression covers the whole class, so the compiler stays silent about unchecked, deprecated
 * or removal-marked uses anywhere below. The class implements every abstract query of BannerDao
 * against the RoomDatabase passed to the constructor. All four fields are final and set once
 * there, so after construction the instance only reads its own fields.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class BannerDao_Impl extends BannerDao {
  // Every method runs against this database. performBlocking lends it a connection for the length
  // of one call, and every query method closes the statement it prepared before returning, so no
  // prepared query statement outlives the method that made it.
  private final RoomDatabase __db;

  // Adapter behind insertAll. Its statement replaces rows that clash with existing ones instead of
  // failing. It shares its column list and bind layout with the adapter below.
  private final EntityInsertAdapter<Banner> __insertAdapterOfBanner;

  // Adapter behind insertAllIgnore. The SQL and the bind order are the same as the replace
  // adapter's; only the conflict clause differs, so a clashing row is skipped rather than
  // replaced.
  private final EntityInsertAdapter<Banner> __insertAdapterOfBanner_1;

  // Adapter behind update. It writes every column of the Banner into the row whose id matches the
  // Banner's own id.
  private final EntityDeleteOrUpdateAdapter<Banner> __updateAdapterOfBanner;

  // Only wires the database and builds the three anonymous adapters. No SQL is executed here; each
  // createQuery text is used only when a write method later passes a connection to that adapter.
  public BannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert-or-replace adapter. createQuery supplies the SQL and bind fills its 38 placeholders
    // from one Banner, in the order the columns are listed.
    this.__insertAdapterOfBanner = new EntityInsertAdapter<Banner>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Column list and placeholder list must stay the same length, 38 each. The last
        // placeholder is wrapped in nullif(?, 0), so a Banner whose id is 0 writes NULL into id
        // and leaves the value for the table to decide. For example, id 12 stays 12 and id 0
        // becomes NULL. With OR REPLACE, an existing row that breaks a uniqueness rule of the
        // table is deleted before the new one goes in. If id is unique, inserting a second Banner
        // with id 7 overwrites the stored row 7.
        return "INSERT OR REPLACE INTO `Banner` (`bannerLayout`,`imagemBase64Banner`,`imagemBase64fundo`,`textoAtual`,`coratual`,`coratualtexto`,`coratualtextoProdutos`,`corfundoProdutos`,`corfundotexto`,`cortexto`,`id1produto`,`id2produto`,`id3produto`,`id4produto`,`id5produto`,`id6produto`,`id7produto`,`id8produto`,`id9produto`,`id10produto`,`id11produto`,`id12produto`,`id13produto`,`id14produto`,`id15produto`,`id16produto`,`id17produto`,`id18produto`,`id19produto`,`id20produto`,`demonstracao`,`exibirPainel`,`editarBanner`,`empresaReferencia`,`empresaReferenciaOrigem`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Placeholders are filled strictly by position: 1–4 are four text fields, 5–10 six int
      // fields, 11–30 the twenty product columns, 31 demonstracao, 32 exibirPainel, 33
      // editarBanner, 34–36 three more text fields, 37 ativo and 38 id. Moving a column in
      // createQuery without moving its bind call would store every later value under the wrong
      // column.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Banner entity) {
        // Nullable text columns use bindNull when the getter returns null, because bindText needs
        // an actual string. A Banner with no layout therefore stores SQL NULL, and the readers
        // below turn NULL back into a Java null.
        if (entity.getBannerLayout() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBannerLayout());
        }
        if (entity.getImagemBase64Banner() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getImagemBase64Banner());
        }
        if (entity.getImagemBase64fundo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImagemBase64fundo());
        }
        if (entity.getTextoAtual() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTextoAtual());
        }
        // These six int columns have no null branch: each getter's value is widened straight to
        // long and bound. A null here is not turned into SQL NULL, so these getters must always
        // produce a number.
        statement.bindLong(5, entity.getCoratual());
        statement.bindLong(6, entity.getCoratualtexto());
        statement.bindLong(7, entity.getCoratualtextoProdutos());
        statement.bindLong(8, entity.getCorfundoProdutos());
        statement.bindLong(9, entity.getCorfundotexto());
        statement.bindLong(10, entity.getCortexto());
        // The twenty product columns occupy positions 11 to 30. Each position is 10 plus the
        // number in the getter's name, so getId1produto binds 11 and getId7produto binds 17. Each
        // one becomes NULL when its getter returns null.
        if (entity.getId1produto() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId1produto());
        }
        if (entity.getId2produto() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId2produto());
        }
        if (entity.getId3produto() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getId3produto());
        }
        if (entity.getId4produto() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getId4produto());
        }
        if (entity.getId5produto() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId5produto());
        }
        if (entity.getId6produto() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getId6produto());
        }
        if (entity.getId7produto() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getId7produto());
        }
        if (entity.getId8produto() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getId8produto());
        }
        if (entity.getId9produto() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getId9produto());
        }
        if (entity.getId10produto() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getId10produto());
        }
        if (entity.getId11produto() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getId11produto());
        }
        if (entity.getId12produto() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId12produto());
        }
        if (entity.getId13produto() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getId13produto());
        }
        if (entity.getId14produto() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getId14produto());
        }
        if (entity.getId15produto() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getId15produto());
        }
        if (entity.getId16produto() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getId16produto());
        }
        if (entity.getId17produto() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getId17produto());
        }
        if (entity.getId18produto() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getId18produto());
        }
        if (entity.getId19produto() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getId19produto());
        }
        if (entity.getId20produto() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getId20produto());
        }
        // demonstracao is stored as an integer: true becomes 1 and false becomes 0 at position 31.
        // findAllByDemonstracao and its two variants later filter on exactly these two values.
        final int _tmp = entity.getDemonstracao() ? 1 : 0;
        statement.bindLong(31, _tmp);
        // The panel flag keeps three states: null goes in as SQL NULL, true as 1 and false as 0,
        // at position 32 under the column named exibirPainel. Keeping NULL distinct matters
        // because findAllByDemonstracaoTodos only matches 0 or 1, so a row stored with NULL is
        // left out of that query.
        final Integer _tmp_1 = entity.getPainelSenhas() == null ? null : (entity.getPainelSenhas() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_1);
        }
        // editarBanner uses the same 1-or-0 encoding at position 33. The readers turn any nonzero
        // value back into true.
        final int _tmp_2 = entity.getEditarBanner() ? 1 : 0;
        statement.bindLong(33, _tmp_2);
        // Positions 34 and 35 carry the two empresaReferencia text fields, with null mapped to SQL
        // NULL like the other text columns.
        if (entity.getEmpresaReferencia() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getEmpresaReferencia());
        }
        if (entity.getEmpresaReferenciaOrigem() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getEmpresaReferenciaOrigem());
        }
        // idServidor goes in at position 36. findByReferencia and delete(String...) look rows up
        // by this column, so leaving it null makes a row unreachable through either method.
        if (entity.getIdServidor() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getIdServidor());
        }
        // ativo is written as 1 or 0 at position 37.
        final int _tmp_3 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(37, _tmp_3);
        // The id is bound unchanged at 38. The nullif in the SQL, not this method, turns an id of
        // 0 into NULL, so callers that want the table to choose the id pass 0.
        statement.bindLong(38, entity.getId());
      }
    };
    // Insert-or-ignore adapter. Its bind method repeats the replace adapter's layout index for
    // index. A change to the column order in one adapter has to be made in the other two as well,
    // or the three statements will store values in different columns.
    this.__insertAdapterOfBanner_1 = new EntityInsertAdapter<Banner>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is dropped silently and the stored row is
        // left untouched, while the remaining elements of the array still go in. If id is unique
        // and ids 3 and 9 are passed while 3 already exists, only 9 is added. The nullif(?, 0)
        // wrapping on id works as in the replace adapter.
        return "INSERT OR IGNORE INTO `Banner` (`bannerLayout`,`imagemBase64Banner`,`imagemBase64fundo`,`textoAtual`,`coratual`,`coratualtexto`,`coratualtextoProdutos`,`corfundoProdutos`,`corfundotexto`,`cortexto`,`id1produto`,`id2produto`,`id3produto`,`id4produto`,`id5produto`,`id6produto`,`id7produto`,`id8produto`,`id9produto`,`id10produto`,`id11produto`,`id12produto`,`id13produto`,`id14produto`,`id15produto`,`id16produto`,`id17produto`,`id18produto`,`id19produto`,`id20produto`,`demonstracao`,`exibirPainel`,`editarBanner`,`empresaReferencia`,`empresaReferenciaOrigem`,`idServidor`,`ativo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // The same 38 positions as the replace adapter. The SQL differs only in its conflict clause,
      // so any value bound here lands in the same column as it would there.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Banner entity) {
        // Text positions 1 to 4 map null to SQL NULL exactly as in the replace adapter, so a
        // Banner stored by either insert path reads back the same.
        if (entity.getBannerLayout() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBannerLayout());
        }
        if (entity.getImagemBase64Banner() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getImagemBase64Banner());
        }
        if (entity.getImagemBase64fundo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImagemBase64fundo());
        }
        if (entity.getTextoAtual() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTextoAtual());
        }
        // Int positions 5 to 10 are bound without a null check, just as in the replace adapter.
        statement.bindLong(5, entity.getCoratual());
        statement.bindLong(6, entity.getCoratualtexto());
        statement.bindLong(7, entity.getCoratualtextoProdutos());
        statement.bindLong(8, entity.getCorfundoProdutos());
        statement.bindLong(9, entity.getCorfundotexto());
        statement.bindLong(10, entity.getCortexto());
        // Product columns again take positions 11 through 30, in ascending order of the number in
        // each getter's name.
        if (entity.getId1produto() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId1produto());
        }
        if (entity.getId2produto() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId2produto());
        }
        if (entity.getId3produto() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getId3produto());
        }
        if (entity.getId4produto() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getId4produto());
        }
        if (entity.getId5produto() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId5produto());
        }
        if (entity.getId6produto() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getId6produto());
        }
        if (entity.getId7produto() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getId7produto());
        }
        if (entity.getId8produto() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getId8produto());
        }
        if (entity.getId9produto() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getId9produto());
        }
        if (entity.getId10produto() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getId10produto());
        }
        if (entity.getId11produto() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getId11produto());
        }
        if (entity.getId12produto() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId12produto());
        }
        if (entity.getId13produto() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getId13produto());
        }
        if (entity.getId14produto() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getId14produto());
        }
        if (entity.getId15produto() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getId15produto());
        }
        if (entity.getId16produto() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getId16produto());
        }
        if (entity.getId17produto() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getId17produto());
        }
        if (entity.getId18produto() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getId18produto());
        }
        if (entity.getId19produto() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getId19produto());
        }
        if (entity.getId20produto() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getId20produto());
        }
        // Example for position 31: a Banner with demonstracao true stores 1, so it is returned by
        // findAllByDemonstracao(true) and not by findAllByDemonstracao(false).
        final int _tmp = entity.getDemonstracao() ? 1 : 0;
        statement.bindLong(31, _tmp);
        // Example for position 32: a false panel flag gives _tmp_1 = 0 and stores 0.
        // findAllByDemonstracaoTodos still returns that row, but findAllByDemonstracaoPainel does
        // not, because it requires exactly 1.
        final Integer _tmp_1 = entity.getPainelSenhas() == null ? null : (entity.getPainelSenhas() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_1);
        }
        // editarBanner takes position 33 with the same boolean-to-integer step as the other flags.
        final int _tmp_2 = entity.getEditarBanner() ? 1 : 0;
        statement.bindLong(33, _tmp_2);
        if (entity.getEmpresaReferencia() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getEmpresaReferencia());
        }
        if (entity.getEmpresaReferenciaOrigem() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getEmpresaReferenciaOrigem());
        }
        // idServidor is bound at 36 and may be NULL. A row ignored here because of a conflict is
        // not written at all, so its idServidor will not be found later unless another row already
        // carries it.
        if (entity.getIdServidor() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getIdServidor());
        }
        // ativo goes to position 37 as 1 or 0.
        final int _tmp_3 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(37, _tmp_3);
        // id goes last at position 38. An id of 0 becomes NULL through nullif in the SQL above,
        // the same as on the replace path.
        statement.bindLong(38, entity.getId());
      }
    };
    // Update adapter. It changes an existing row in place instead of inserting. Unlike the insert
    // adapters, its statement has 39 placeholders, because the id appears once more in the WHERE
    // clause.
    this.__updateAdapterOfBanner = new EntityDeleteOrUpdateAdapter<Banner>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, id included, is overwritten from the Banner, and the target row is chosen
        // by the WHERE id = ?. When no row has that id, nothing changes and no error is raised. OR
        // ABORT makes a constraint violation undo this statement's change and raise an exception
        // instead of leaving a partial write.
        return "UPDATE OR ABORT `Banner` SET `bannerLayout` = ?,`imagemBase64Banner` = ?,`imagemBase64fundo` = ?,`textoAtual` = ?,`coratual` = ?,`coratualtexto` = ?,`coratualtextoProdutos` = ?,`corfundoProdutos` = ?,`corfundotexto` = ?,`cortexto` = ?,`id1produto` = ?,`id2produto` = ?,`id3produto` = ?,`id4produto` = ?,`id5produto` = ?,`id6produto` = ?,`id7produto` = ?,`id8produto` = ?,`id9produto` = ?,`id10produto` = ?,`id11produto` = ?,`id12produto` = ?,`id13produto` = ?,`id14produto` = ?,`id15produto` = ?,`id16produto` = ?,`id17produto` = ?,`id18produto` = ?,`id19produto` = ?,`id20produto` = ?,`demonstracao` = ?,`exibirPainel` = ?,`editarBanner` = ?,`empresaReferencia` = ?,`empresaReferenciaOrigem` = ?,`idServidor` = ?,`ativo` = ?,`id` = ? WHERE `id` = ?";
      }

      // Positions 1 to 38 fill the SET list in the same order as the insert adapters; position 39
      // fills the WHERE clause. Adding a column means adding it to the SET list and shifting the
      // WHERE index up by one.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Banner entity) {
        // Text columns become NULL when their getters return null, so an update can clear a text
        // field by passing a Banner whose field is null.
        if (entity.getBannerLayout() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBannerLayout());
        }
        if (entity.getImagemBase64Banner() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getImagemBase64Banner());
        }
        if (entity.getImagemBase64fundo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImagemBase64fundo());
        }
        if (entity.getTextoAtual() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTextoAtual());
        }
        // The six int columns are written unconditionally. An update always overwrites them, even
        // with 0 if the caller never set them.
        statement.bindLong(5, entity.getCoratual());
        statement.bindLong(6, entity.getCoratualtexto());
        statement.bindLong(7, entity.getCoratualtextoProdutos());
        statement.bindLong(8, entity.getCorfundoProdutos());
        statement.bindLong(9, entity.getCorfundotexto());
        statement.bindLong(10, entity.getCortexto());
        // Product columns 11 to 30 are replaced wholesale. A null product field here clears the
        // stored value rather than keeping the old one.
        if (entity.getId1produto() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId1produto());
        }
        if (entity.getId2produto() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId2produto());
        }
        if (entity.getId3produto() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getId3produto());
        }
        if (entity.getId4produto() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getId4produto());
        }
        if (entity.getId5produto() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId5produto());
        }
        if (entity.getId6produto() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getId6produto());
        }
        if (entity.getId7produto() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getId7produto());
        }
        if (entity.getId8produto() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getId8produto());
        }
        if (entity.getId9produto() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getId9produto());
        }
        if (entity.getId10produto() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getId10produto());
        }
        if (entity.getId11produto() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getId11produto());
        }
        if (entity.getId12produto() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getId12produto());
        }
        if (entity.getId13produto() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getId13produto());
        }
        if (entity.getId14produto() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getId14produto());
        }
        if (entity.getId15produto() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getId15produto());
        }
        if (entity.getId16produto() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getId16produto());
        }
        if (entity.getId17produto() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getId17produto());
        }
        if (entity.getId18produto() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getId18produto());
        }
        if (entity.getId19produto() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getId19produto());
        }
        if (entity.getId20produto() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getId20produto());
        }
        // demonstracao is rewritten as 1 or 0, which can move a row from one result set of
        // findAllByDemonstracao to the other.
        final int _tmp = entity.getDemonstracao() ? 1 : 0;
        statement.bindLong(31, _tmp);
        // The panel flag can be set back to NULL by an update. After that, the row no longer
        // matches either panel filter in the queries below.
        final Integer _tmp_1 = entity.getPainelSenhas() == null ? null : (entity.getPainelSenhas() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_1);
        }
        // editarBanner is rewritten at position 33 with the same 1-or-0 encoding.
        final int _tmp_2 = entity.getEditarBanner() ? 1 : 0;
        statement.bindLong(33, _tmp_2);
        if (entity.getEmpresaReferencia() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getEmpresaReferencia());
        }
        if (entity.getEmpresaReferenciaOrigem() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getEmpresaReferenciaOrigem());
        }
        // idServidor at 36 is rewritten too. Changing it changes which argument later finds this
        // row through findByReferencia.
        if (entity.getIdServidor() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getIdServidor());
        }
        // ativo is rewritten at 37.
        final int _tmp_3 = entity.getAtivo() ? 1 : 0;
        statement.bindLong(37, _tmp_3);
        // Position 38 sets the id column and position 39 selects the row, both from the same
        // getId. The row keeps its id, and a Banner whose id matches no row updates nothing. No
        // nullif applies here, so an id of 0 targets a row whose id is 0.
        statement.bindLong(38, entity.getId());
        statement.bindLong(39, entity.getId());
      }
    };
  }

  // Writes the whole array with insert-or-replace. A null array throws NullPointerException before
  // any database work starts.
  @Override
  public void insertAll(final Banner... banner) {
    if (banner == null) throw new NullPointerException();
    // performBlocking is called with read-only false and in-transaction true. The inserts
    // therefore run on a writable connection inside one transaction: if an exception escapes, the
    // transaction is not committed, and none of the array is kept. The calling thread waits until
    // the work finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter runs its INSERT OR REPLACE for the elements of the array. The lambda then
      // returns null, because performBlocking expects a result even though this method returns
      // nothing.
      __insertAdapterOfBanner.insert(_connection, banner);
      return null;
    });
  }

  // Writes the whole array with insert-or-ignore, so rows that clash are skipped rather than
  // replacing stored ones. A null array throws NullPointerException up front.
  @Override
  public void insertAllIgnore(final Banner... banner) {
    if (banner == null) throw new NullPointerException();
    // Same transaction settings as insertAll: the batch commits together or not at all if an
    // exception escapes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBanner_1.insert(_connection, banner);
      return null;
    });
  }

  // Overwrites the stored row whose id equals banner.getId() with every field of the given Banner.
  // A null argument throws NullPointerException before the database is touched.
  @Override
  public void update(final Banner banner) {
    if (banner == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the Banner and runs the UPDATE inside the write transaction. Any count of
      // changed rows it produces is dropped, so a caller cannot tell from this method whether a
      // row with that id existed.
      __updateAdapterOfBanner.handle(_connection, banner);
      return null;
    });
  }

  // Returns the largest id in the table, or 0 when the table is empty. For stored ids 2, 5 and 9
  // the result is 9.
  @Override
  public int getLastBannerId() {
    // An aggregate without GROUP BY always yields exactly one row. On an empty table that row
    // holds NULL rather than a number.
    final String _sql = "SELECT MAX(id) FROM Banner";
    // performBlocking is called with read-only true and in-transaction false, so the query runs on
    // a reader connection without opening a write transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // step normally returns true here because of the single aggregate row. The else branch
        // only guards against an empty result and returns 0.
        if (_stmt.step()) {
          // getLong reads a NULL value as 0, which is why an empty table gives 0. The int cast
          // keeps only the low 32 bits, so a stored id of 4294967297 would come back as 1.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when step or getLong throws.
        _stmt.close();
      }
    });
  }

  // Returns every stored Banner as a new list, one object per row. An empty table gives an empty
  // list, never null.
  @Override
  public List<Banner> findAll() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite produces. Callers that
    // need sorted output must sort it themselves.
    final String _sql = "SELECT * FROM Banner";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before any row is read, so the row loop
        // indexes with plain ints and does not depend on the table's physical column order.
        // getColumnIndexOrThrow throws if a named column is absent from the result, so renaming a
        // column without changing these lookups fails here.
        final int _columnIndexOfBannerLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerLayout");
        final int _columnIndexOfImagemBase64Banner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64Banner");
        final int _columnIndexOfImagemBase64fundo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64fundo");
        final int _columnIndexOfTextoAtual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoAtual");
        final int _columnIndexOfCoratual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratual");
        final int _columnIndexOfCoratualtexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtexto");
        final int _columnIndexOfCoratualtextoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtextoProdutos");
        final int _columnIndexOfCorfundoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundoProdutos");
        final int _columnIndexOfCorfundotexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundotexto");
        final int _columnIndexOfCortexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cortexto");
        final int _columnIndexOfId1produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id1produto");
        final int _columnIndexOfId2produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id2produto");
        final int _columnIndexOfId3produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id3produto");
        final int _columnIndexOfId4produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id4produto");
        final int _columnIndexOfId5produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id5produto");
        final int _columnIndexOfId6produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id6produto");
        final int _columnIndexOfId7produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id7produto");
        final int _columnIndexOfId8produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id8produto");
        final int _columnIndexOfId9produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id9produto");
        final int _columnIndexOfId10produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id10produto");
        final int _columnIndexOfId11produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id11produto");
        final int _columnIndexOfId12produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id12produto");
        final int _columnIndexOfId13produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id13produto");
        final int _columnIndexOfId14produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id14produto");
        final int _columnIndexOfId15produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id15produto");
        final int _columnIndexOfId16produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id16produto");
        final int _columnIndexOfId17produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id17produto");
        final int _columnIndexOfId18produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id18produto");
        final int _columnIndexOfId19produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id19produto");
        final int _columnIndexOfId20produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id20produto");
        final int _columnIndexOfDemonstracao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "demonstracao");
        // The exibirPainel column is stored under the PainelSenhas index name because it feeds
        // setPainelSenhas. The column name and the Banner property differ, and only this lookup
        // connects them.
        final int _columnIndexOfPainelSenhas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exibirPainel");
        final int _columnIndexOfEditarBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editarBanner");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfEmpresaReferenciaOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferenciaOrigem");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The list is created before the first step, so a query that matches nothing still returns
        // this empty list.
        final List<Banner> _result = new ArrayList<Banner>();
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final Banner _item;
          // A fresh Banner is made for every row and filled only through setters, so Banner needs
          // a no-argument constructor and a setter for each column read here.
          _item = new Banner();
          final String _tmpBannerLayout;
          // isNull is checked before getText, so a stored NULL reaches the setter as a Java null,
          // never as a converted value.
          if (_stmt.isNull(_columnIndexOfBannerLayout)) {
            _tmpBannerLayout = null;
          } else {
            _tmpBannerLayout = _stmt.getText(_columnIndexOfBannerLayout);
          }
          _item.setBannerLayout(_tmpBannerLayout);
          final String _tmpImagemBase64Banner;
          if (_stmt.isNull(_columnIndexOfImagemBase64Banner)) {
            _tmpImagemBase64Banner = null;
          } else {
            _tmpImagemBase64Banner = _stmt.getText(_columnIndexOfImagemBase64Banner);
          }
          _item.setImagemBase64Banner(_tmpImagemBase64Banner);
          final String _tmpImagemBase64fundo;
          if (_stmt.isNull(_columnIndexOfImagemBase64fundo)) {
            _tmpImagemBase64fundo = null;
          } else {
            _tmpImagemBase64fundo = _stmt.getText(_columnIndexOfImagemBase64fundo);
          }
          _item.setImagemBase64fundo(_tmpImagemBase64fundo);
          final String _tmpTextoAtual;
          if (_stmt.isNull(_columnIndexOfTextoAtual)) {
            _tmpTextoAtual = null;
          } else {
            _tmpTextoAtual = _stmt.getText(_columnIndexOfTextoAtual);
          }
          _item.setTextoAtual(_tmpTextoAtual);
          final int _tmpCoratual;
          // Int columns are read with getLong and cast without an isNull check. A NULL stored in
          // one of them therefore arrives as 0, and values outside the int range keep only their
          // low 32 bits.
          _tmpCoratual = (int) (_stmt.getLong(_columnIndexOfCoratual));
          _item.setCoratual(_tmpCoratual);
          final int _tmpCoratualtexto;
          _tmpCoratualtexto = (int) (_stmt.getLong(_columnIndexOfCoratualtexto));
          _item.setCoratualtexto(_tmpCoratualtexto);
          final int _tmpCoratualtextoProdutos;
          _tmpCoratualtextoProdutos = (int) (_stmt.getLong(_columnIndexOfCoratualtextoProdutos));
          _item.setCoratualtextoProdutos(_tmpCoratualtextoProdutos);
          final int _tmpCorfundoProdutos;
          _tmpCorfundoProdutos = (int) (_stmt.getLong(_columnIndexOfCorfundoProdutos));
          _item.setCorfundoProdutos(_tmpCorfundoProdutos);
          final int _tmpCorfundotexto;
          _tmpCorfundotexto = (int) (_stmt.getLong(_columnIndexOfCorfundotexto));
          _item.setCorfundotexto(_tmpCorfundotexto);
          final int _tmpCortexto;
          _tmpCortexto = (int) (_stmt.getLong(_columnIndexOfCortexto));
          _item.setCortexto(_tmpCortexto);
          // The twenty product columns are copied one by one in ascending order, each keeping NULL
          // as null, mirroring positions 11 to 30 of the insert statements.
          final String _tmpId1produto;
          if (_stmt.isNull(_columnIndexOfId1produto)) {
            _tmpId1produto = null;
          } else {
            _tmpId1produto = _stmt.getText(_columnIndexOfId1produto);
          }
          _item.setId1produto(_tmpId1produto);
          final String _tmpId2produto;
          if (_stmt.isNull(_columnIndexOfId2produto)) {
            _tmpId2produto = null;
          } else {
            _tmpId2produto = _stmt.getText(_columnIndexOfId2produto);
          }
          _item.setId2produto(_tmpId2produto);
          final String _tmpId3produto;
          if (_stmt.isNull(_columnIndexOfId3produto)) {
            _tmpId3produto = null;
          } else {
            _tmpId3produto = _stmt.getText(_columnIndexOfId3produto);
          }
          _item.setId3produto(_tmpId3produto);
          final String _tmpId4produto;
          if (_stmt.isNull(_columnIndexOfId4produto)) {
            _tmpId4produto = null;
          } else {
            _tmpId4produto = _stmt.getText(_columnIndexOfId4produto);
          }
          _item.setId4produto(_tmpId4produto);
          final String _tmpId5produto;
          if (_stmt.isNull(_columnIndexOfId5produto)) {
            _tmpId5produto = null;
          } else {
            _tmpId5produto = _stmt.getText(_columnIndexOfId5produto);
          }
          _item.setId5produto(_tmpId5produto);
          final String _tmpId6produto;
          if (_stmt.isNull(_columnIndexOfId6produto)) {
            _tmpId6produto = null;
          } else {
            _tmpId6produto = _stmt.getText(_columnIndexOfId6produto);
          }
          _item.setId6produto(_tmpId6produto);
          final String _tmpId7produto;
          if (_stmt.isNull(_columnIndexOfId7produto)) {
            _tmpId7produto = null;
          } else {
            _tmpId7produto = _stmt.getText(_columnIndexOfId7produto);
          }
          _item.setId7produto(_tmpId7produto);
          final String _tmpId8produto;
          if (_stmt.isNull(_columnIndexOfId8produto)) {
            _tmpId8produto = null;
          } else {
            _tmpId8produto = _stmt.getText(_columnIndexOfId8produto);
          }
          _item.setId8produto(_tmpId8produto);
          final String _tmpId9produto;
          if (_stmt.isNull(_columnIndexOfId9produto)) {
            _tmpId9produto = null;
          } else {
            _tmpId9produto = _stmt.getText(_columnIndexOfId9produto);
          }
          _item.setId9produto(_tmpId9produto);
          final String _tmpId10produto;
          if (_stmt.isNull(_columnIndexOfId10produto)) {
            _tmpId10produto = null;
          } else {
            _tmpId10produto = _stmt.getText(_columnIndexOfId10produto);
          }
          _item.setId10produto(_tmpId10produto);
          final String _tmpId11produto;
          if (_stmt.isNull(_columnIndexOfId11produto)) {
            _tmpId11produto = null;
          } else {
            _tmpId11produto = _stmt.getText(_columnIndexOfId11produto);
          }
          _item.setId11produto(_tmpId11produto);
          final String _tmpId12produto;
          if (_stmt.isNull(_columnIndexOfId12produto)) {
            _tmpId12produto = null;
          } else {
            _tmpId12produto = _stmt.getText(_columnIndexOfId12produto);
          }
          _item.setId12produto(_tmpId12produto);
          final String _tmpId13produto;
          if (_stmt.isNull(_columnIndexOfId13produto)) {
            _tmpId13produto = null;
          } else {
            _tmpId13produto = _stmt.getText(_columnIndexOfId13produto);
          }
          _item.setId13produto(_tmpId13produto);
          final String _tmpId14produto;
          if (_stmt.isNull(_columnIndexOfId14produto)) {
            _tmpId14produto = null;
          } else {
            _tmpId14produto = _stmt.getText(_columnIndexOfId14produto);
          }
          _item.setId14produto(_tmpId14produto);
          final String _tmpId15produto;
          if (_stmt.isNull(_columnIndexOfId15produto)) {
            _tmpId15produto = null;
          } else {
            _tmpId15produto = _stmt.getText(_columnIndexOfId15produto);
          }
          _item.setId15produto(_tmpId15produto);
          final String _tmpId16produto;
          if (_stmt.isNull(_columnIndexOfId16produto)) {
            _tmpId16produto = null;
          } else {
            _tmpId16produto = _stmt.getText(_columnIndexOfId16produto);
          }
          _item.setId16produto(_tmpId16produto);
          final String _tmpId17produto;
          if (_stmt.isNull(_columnIndexOfId17produto)) {
            _tmpId17produto = null;
          } else {
            _tmpId17produto = _stmt.getText(_columnIndexOfId17produto);
          }
          _item.setId17produto(_tmpId17produto);
          final String _tmpId18produto;
          if (_stmt.isNull(_columnIndexOfId18produto)) {
            _tmpId18produto = null;
          } else {
            _tmpId18produto = _stmt.getText(_columnIndexOfId18produto);
          }
          _item.setId18produto(_tmpId18produto);
          final String _tmpId19produto;
          if (_stmt.isNull(_columnIndexOfId19produto)) {
            _tmpId19produto = null;
          } else {
            _tmpId19produto = _stmt.getText(_columnIndexOfId19produto);
          }
          _item.setId19produto(_tmpId19produto);
          final String _tmpId20produto;
          if (_stmt.isNull(_columnIndexOfId20produto)) {
            _tmpId20produto = null;
          } else {
            _tmpId20produto = _stmt.getText(_columnIndexOfId20produto);
          }
          _item.setId20produto(_tmpId20produto);
          final boolean _tmpDemonstracao;
          final int _tmp;
          // Any nonzero value reads as true: 1 or 2 both give true, 0 gives false. A NULL would
          // read as 0 through getLong and give false, because this flag has no isNull branch.
          _tmp = (int) (_stmt.getLong(_columnIndexOfDemonstracao));
          _tmpDemonstracao = _tmp != 0;
          _item.setDemonstracao(_tmpDemonstracao);
          final Boolean _tmpPainelSenhas;
          final Integer _tmp_1;
          // The panel flag keeps three states: NULL becomes null, 0 becomes false and any other
          // number becomes true. This is the only flag read through a nullable Integer.
          if (_stmt.isNull(_columnIndexOfPainelSenhas)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPainelSenhas));
          }
          _tmpPainelSenhas = _tmp_1 == null ? null : _tmp_1 != 0;
          _item.setPainelSenhas(_tmpPainelSenhas);
          final boolean _tmpEditarBanner;
          final int _tmp_2;
          // editarBanner is decoded with the same nonzero test as demonstracao, so a NULL there
          // also becomes false.
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEditarBanner));
          _tmpEditarBanner = _tmp_2 != 0;
          _item.setEditarBanner(_tmpEditarBanner);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpEmpresaReferenciaOrigem;
          if (_stmt.isNull(_columnIndexOfEmpresaReferenciaOrigem)) {
            _tmpEmpresaReferenciaOrigem = null;
          } else {
            _tmpEmpresaReferenciaOrigem = _stmt.getText(_columnIndexOfEmpresaReferenciaOrigem);
          }
          _item.setEmpresaReferenciaOrigem(_tmpEmpresaReferenciaOrigem);
          // idServidor is read back as text or null. A row written with a null idServidor keeps
          // null here.
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_3;
          // ativo uses the nonzero test as well.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_3 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          // The id is cast from long to int like the other integer columns. A NULL id would read
          // as 0.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          // The filled Banner is appended, so the list follows the row order SQLite produced.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally also covers an exception thrown while mapping a row; the partly built
        // list is then lost.
        _stmt.close();
      }
    });
  }

  // Returns the Banner with the given id, or null when no row has it.
  @Override
  public Banner findById(final int id) {
    // SQLite matches column names without regard to case, so Id here refers to the same column as
    // id in the insert statements. LIMIT 1 stops the search after the first match.
    final String _sql = "SELECT * FROM Banner WHERE Id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound to placeholder 1 before the column lookups. Binding does not change the
        // result's column names, so the order of these two steps does not matter.
        _stmt.bindLong(_argIndex, id);
        // The same 38 lookups as findAll. Every query here reads all columns, so each returned
        // Banner is complete whichever filter selected it.
        final int _columnIndexOfBannerLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerLayout");
        final int _columnIndexOfImagemBase64Banner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64Banner");
        final int _columnIndexOfImagemBase64fundo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64fundo");
        final int _columnIndexOfTextoAtual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoAtual");
        final int _columnIndexOfCoratual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratual");
        final int _columnIndexOfCoratualtexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtexto");
        final int _columnIndexOfCoratualtextoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtextoProdutos");
        final int _columnIndexOfCorfundoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundoProdutos");
        final int _columnIndexOfCorfundotexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundotexto");
        final int _columnIndexOfCortexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cortexto");
        final int _columnIndexOfId1produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id1produto");
        final int _columnIndexOfId2produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id2produto");
        final int _columnIndexOfId3produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id3produto");
        final int _columnIndexOfId4produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id4produto");
        final int _columnIndexOfId5produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id5produto");
        final int _columnIndexOfId6produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id6produto");
        final int _columnIndexOfId7produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id7produto");
        final int _columnIndexOfId8produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id8produto");
        final int _columnIndexOfId9produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id9produto");
        final int _columnIndexOfId10produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id10produto");
        final int _columnIndexOfId11produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id11produto");
        final int _columnIndexOfId12produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id12produto");
        final int _columnIndexOfId13produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id13produto");
        final int _columnIndexOfId14produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id14produto");
        final int _columnIndexOfId15produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id15produto");
        final int _columnIndexOfId16produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id16produto");
        final int _columnIndexOfId17produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id17produto");
        final int _columnIndexOfId18produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id18produto");
        final int _columnIndexOfId19produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id19produto");
        final int _columnIndexOfId20produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id20produto");
        final int _columnIndexOfDemonstracao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "demonstracao");
        final int _columnIndexOfPainelSenhas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exibirPainel");
        final int _columnIndexOfEditarBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editarBanner");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfEmpresaReferenciaOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferenciaOrigem");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // _result is final and assigned in exactly one branch: a new Banner when a row was
        // stepped, otherwise null.
        final Banner _result;
        // Only one step is taken. Thanks to LIMIT 1, at most one row exists to read.
        if (_stmt.step()) {
          _result = new Banner();
          final String _tmpBannerLayout;
          if (_stmt.isNull(_columnIndexOfBannerLayout)) {
            _tmpBannerLayout = null;
          } else {
            _tmpBannerLayout = _stmt.getText(_columnIndexOfBannerLayout);
          }
          _result.setBannerLayout(_tmpBannerLayout);
          final String _tmpImagemBase64Banner;
          if (_stmt.isNull(_columnIndexOfImagemBase64Banner)) {
            _tmpImagemBase64Banner = null;
          } else {
            _tmpImagemBase64Banner = _stmt.getText(_columnIndexOfImagemBase64Banner);
          }
          _result.setImagemBase64Banner(_tmpImagemBase64Banner);
          final String _tmpImagemBase64fundo;
          if (_stmt.isNull(_columnIndexOfImagemBase64fundo)) {
            _tmpImagemBase64fundo = null;
          } else {
            _tmpImagemBase64fundo = _stmt.getText(_columnIndexOfImagemBase64fundo);
          }
          _result.setImagemBase64fundo(_tmpImagemBase64fundo);
          final String _tmpTextoAtual;
          if (_stmt.isNull(_columnIndexOfTextoAtual)) {
            _tmpTextoAtual = null;
          } else {
            _tmpTextoAtual = _stmt.getText(_columnIndexOfTextoAtual);
          }
          _result.setTextoAtual(_tmpTextoAtual);
          final int _tmpCoratual;
          // Example of the int cast: a stored 255 comes back as 255, while any value above
          // Integer.MAX_VALUE wraps to a different int.
          _tmpCoratual = (int) (_stmt.getLong(_columnIndexOfCoratual));
          _result.setCoratual(_tmpCoratual);
          final int _tmpCoratualtexto;
          _tmpCoratualtexto = (int) (_stmt.getLong(_columnIndexOfCoratualtexto));
          _result.setCoratualtexto(_tmpCoratualtexto);
          final int _tmpCoratualtextoProdutos;
          _tmpCoratualtextoProdutos = (int) (_stmt.getLong(_columnIndexOfCoratualtextoProdutos));
          _result.setCoratualtextoProdutos(_tmpCoratualtextoProdutos);
          final int _tmpCorfundoProdutos;
          _tmpCorfundoProdutos = (int) (_stmt.getLong(_columnIndexOfCorfundoProdutos));
          _result.setCorfundoProdutos(_tmpCorfundoProdutos);
          final int _tmpCorfundotexto;
          _tmpCorfundotexto = (int) (_stmt.getLong(_columnIndexOfCorfundotexto));
          _result.setCorfundotexto(_tmpCorfundotexto);
          final int _tmpCortexto;
          _tmpCortexto = (int) (_stmt.getLong(_columnIndexOfCortexto));
          _result.setCortexto(_tmpCortexto);
          final String _tmpId1produto;
          if (_stmt.isNull(_columnIndexOfId1produto)) {
            _tmpId1produto = null;
          } else {
            _tmpId1produto = _stmt.getText(_columnIndexOfId1produto);
          }
          _result.setId1produto(_tmpId1produto);
          final String _tmpId2produto;
          if (_stmt.isNull(_columnIndexOfId2produto)) {
            _tmpId2produto = null;
          } else {
            _tmpId2produto = _stmt.getText(_columnIndexOfId2produto);
          }
          _result.setId2produto(_tmpId2produto);
          final String _tmpId3produto;
          if (_stmt.isNull(_columnIndexOfId3produto)) {
            _tmpId3produto = null;
          } else {
            _tmpId3produto = _stmt.getText(_columnIndexOfId3produto);
          }
          _result.setId3produto(_tmpId3produto);
          final String _tmpId4produto;
          if (_stmt.isNull(_columnIndexOfId4produto)) {
            _tmpId4produto = null;
          } else {
            _tmpId4produto = _stmt.getText(_columnIndexOfId4produto);
          }
          _result.setId4produto(_tmpId4produto);
          final String _tmpId5produto;
          if (_stmt.isNull(_columnIndexOfId5produto)) {
            _tmpId5produto = null;
          } else {
            _tmpId5produto = _stmt.getText(_columnIndexOfId5produto);
          }
          _result.setId5produto(_tmpId5produto);
          final String _tmpId6produto;
          if (_stmt.isNull(_columnIndexOfId6produto)) {
            _tmpId6produto = null;
          } else {
            _tmpId6produto = _stmt.getText(_columnIndexOfId6produto);
          }
          _result.setId6produto(_tmpId6produto);
          final String _tmpId7produto;
          if (_stmt.isNull(_columnIndexOfId7produto)) {
            _tmpId7produto = null;
          } else {
            _tmpId7produto = _stmt.getText(_columnIndexOfId7produto);
          }
          _result.setId7produto(_tmpId7produto);
          final String _tmpId8produto;
          if (_stmt.isNull(_columnIndexOfId8produto)) {
            _tmpId8produto = null;
          } else {
            _tmpId8produto = _stmt.getText(_columnIndexOfId8produto);
          }
          _result.setId8produto(_tmpId8produto);
          final String _tmpId9produto;
          if (_stmt.isNull(_columnIndexOfId9produto)) {
            _tmpId9produto = null;
          } else {
            _tmpId9produto = _stmt.getText(_columnIndexOfId9produto);
          }
          _result.setId9produto(_tmpId9produto);
          final String _tmpId10produto;
          if (_stmt.isNull(_columnIndexOfId10produto)) {
            _tmpId10produto = null;
          } else {
            _tmpId10produto = _stmt.getText(_columnIndexOfId10produto);
          }
          _result.setId10produto(_tmpId10produto);
          final String _tmpId11produto;
          if (_stmt.isNull(_columnIndexOfId11produto)) {
            _tmpId11produto = null;
          } else {
            _tmpId11produto = _stmt.getText(_columnIndexOfId11produto);
          }
          _result.setId11produto(_tmpId11produto);
          final String _tmpId12produto;
          if (_stmt.isNull(_columnIndexOfId12produto)) {
            _tmpId12produto = null;
          } else {
            _tmpId12produto = _stmt.getText(_columnIndexOfId12produto);
          }
          _result.setId12produto(_tmpId12produto);
          final String _tmpId13produto;
          if (_stmt.isNull(_columnIndexOfId13produto)) {
            _tmpId13produto = null;
          } else {
            _tmpId13produto = _stmt.getText(_columnIndexOfId13produto);
          }
          _result.setId13produto(_tmpId13produto);
          final String _tmpId14produto;
          if (_stmt.isNull(_columnIndexOfId14produto)) {
            _tmpId14produto = null;
          } else {
            _tmpId14produto = _stmt.getText(_columnIndexOfId14produto);
          }
          _result.setId14produto(_tmpId14produto);
          final String _tmpId15produto;
          if (_stmt.isNull(_columnIndexOfId15produto)) {
            _tmpId15produto = null;
          } else {
            _tmpId15produto = _stmt.getText(_columnIndexOfId15produto);
          }
          _result.setId15produto(_tmpId15produto);
          final String _tmpId16produto;
          if (_stmt.isNull(_columnIndexOfId16produto)) {
            _tmpId16produto = null;
          } else {
            _tmpId16produto = _stmt.getText(_columnIndexOfId16produto);
          }
          _result.setId16produto(_tmpId16produto);
          final String _tmpId17produto;
          if (_stmt.isNull(_columnIndexOfId17produto)) {
            _tmpId17produto = null;
          } else {
            _tmpId17produto = _stmt.getText(_columnIndexOfId17produto);
          }
          _result.setId17produto(_tmpId17produto);
          final String _tmpId18produto;
          if (_stmt.isNull(_columnIndexOfId18produto)) {
            _tmpId18produto = null;
          } else {
            _tmpId18produto = _stmt.getText(_columnIndexOfId18produto);
          }
          _result.setId18produto(_tmpId18produto);
          final String _tmpId19produto;
          if (_stmt.isNull(_columnIndexOfId19produto)) {
            _tmpId19produto = null;
          } else {
            _tmpId19produto = _stmt.getText(_columnIndexOfId19produto);
          }
          _result.setId19produto(_tmpId19produto);
          final String _tmpId20produto;
          if (_stmt.isNull(_columnIndexOfId20produto)) {
            _tmpId20produto = null;
          } else {
            _tmpId20produto = _stmt.getText(_columnIndexOfId20produto);
          }
          _result.setId20produto(_tmpId20produto);
          final boolean _tmpDemonstracao;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDemonstracao));
          // demonstracao becomes true for any nonzero stored value, false for 0.
          _tmpDemonstracao = _tmp != 0;
          _result.setDemonstracao(_tmpDemonstracao);
          final Boolean _tmpPainelSenhas;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfPainelSenhas)) {
            _tmp_1 = null;
          } else {
            // NULL in exibirPainel leaves _tmp_1 null, and the next line passes null to
            // setPainelSenhas instead of false.
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPainelSenhas));
          }
          _tmpPainelSenhas = _tmp_1 == null ? null : _tmp_1 != 0;
          _result.setPainelSenhas(_tmpPainelSenhas);
          final boolean _tmpEditarBanner;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEditarBanner));
          _tmpEditarBanner = _tmp_2 != 0;
          _result.setEditarBanner(_tmpEditarBanner);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _result.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpEmpresaReferenciaOrigem;
          if (_stmt.isNull(_columnIndexOfEmpresaReferenciaOrigem)) {
            _tmpEmpresaReferenciaOrigem = null;
          } else {
            _tmpEmpresaReferenciaOrigem = _stmt.getText(_columnIndexOfEmpresaReferenciaOrigem);
          }
          _result.setEmpresaReferenciaOrigem(_tmpEmpresaReferenciaOrigem);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_3 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // No matching row gives null, so callers must check the result before using it.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether a row was found or not, and also if mapping throws.
        _stmt.close();
      }
    });
  }

  // Returns the first Banner whose idServidor equals the argument, or null when none does.
  @Override
  public Banner findByReferencia(final String idServidor) {
    // The query has no LIMIT, but the method steps only once. If several rows share an idServidor,
    // only the first row SQLite yields is returned and the others are left unread.
    final String _sql = "SELECT * FROM Banner WHERE IdServidor = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL. In SQL, IdServidor = NULL is never true, so a null
        // idServidor always makes this method return null.
        if (idServidor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idServidor);
        }
        // Columns are located by name after binding, as in the other queries, so the result does
        // not depend on the order in which SELECT * lists them.
        final int _columnIndexOfBannerLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerLayout");
        final int _columnIndexOfImagemBase64Banner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64Banner");
        final int _columnIndexOfImagemBase64fundo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64fundo");
        final int _columnIndexOfTextoAtual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoAtual");
        final int _columnIndexOfCoratual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratual");
        final int _columnIndexOfCoratualtexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtexto");
        final int _columnIndexOfCoratualtextoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtextoProdutos");
        final int _columnIndexOfCorfundoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundoProdutos");
        final int _columnIndexOfCorfundotexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundotexto");
        final int _columnIndexOfCortexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cortexto");
        final int _columnIndexOfId1produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id1produto");
        final int _columnIndexOfId2produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id2produto");
        final int _columnIndexOfId3produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id3produto");
        final int _columnIndexOfId4produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id4produto");
        final int _columnIndexOfId5produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id5produto");
        final int _columnIndexOfId6produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id6produto");
        final int _columnIndexOfId7produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id7produto");
        final int _columnIndexOfId8produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id8produto");
        final int _columnIndexOfId9produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id9produto");
        final int _columnIndexOfId10produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id10produto");
        final int _columnIndexOfId11produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id11produto");
        final int _columnIndexOfId12produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id12produto");
        final int _columnIndexOfId13produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id13produto");
        final int _columnIndexOfId14produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id14produto");
        final int _columnIndexOfId15produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id15produto");
        final int _columnIndexOfId16produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id16produto");
        final int _columnIndexOfId17produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id17produto");
        final int _columnIndexOfId18produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id18produto");
        final int _columnIndexOfId19produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id19produto");
        final int _columnIndexOfId20produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id20produto");
        final int _columnIndexOfDemonstracao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "demonstracao");
        // The exibirPainel lookup feeds setPainelSenhas below, as in every other query in this
        // class.
        final int _columnIndexOfPainelSenhas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exibirPainel");
        final int _columnIndexOfEditarBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editarBanner");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfEmpresaReferenciaOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferenciaOrigem");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final Banner _result;
        // At most one row is consumed: a match yields a filled Banner, and an empty result falls
        // through to null.
        if (_stmt.step()) {
          _result = new Banner();
          final String _tmpBannerLayout;
          if (_stmt.isNull(_columnIndexOfBannerLayout)) {
            _tmpBannerLayout = null;
          } else {
            _tmpBannerLayout = _stmt.getText(_columnIndexOfBannerLayout);
          }
          _result.setBannerLayout(_tmpBannerLayout);
          final String _tmpImagemBase64Banner;
          if (_stmt.isNull(_columnIndexOfImagemBase64Banner)) {
            _tmpImagemBase64Banner = null;
          } else {
            _tmpImagemBase64Banner = _stmt.getText(_columnIndexOfImagemBase64Banner);
          }
          _result.setImagemBase64Banner(_tmpImagemBase64Banner);
          final String _tmpImagemBase64fundo;
          if (_stmt.isNull(_columnIndexOfImagemBase64fundo)) {
            _tmpImagemBase64fundo = null;
          } else {
            _tmpImagemBase64fundo = _stmt.getText(_columnIndexOfImagemBase64fundo);
          }
          _result.setImagemBase64fundo(_tmpImagemBase64fundo);
          final String _tmpTextoAtual;
          if (_stmt.isNull(_columnIndexOfTextoAtual)) {
            _tmpTextoAtual = null;
          } else {
            _tmpTextoAtual = _stmt.getText(_columnIndexOfTextoAtual);
          }
          _result.setTextoAtual(_tmpTextoAtual);
          final int _tmpCoratual;
          _tmpCoratual = (int) (_stmt.getLong(_columnIndexOfCoratual));
          _result.setCoratual(_tmpCoratual);
          final int _tmpCoratualtexto;
          _tmpCoratualtexto = (int) (_stmt.getLong(_columnIndexOfCoratualtexto));
          _result.setCoratualtexto(_tmpCoratualtexto);
          final int _tmpCoratualtextoProdutos;
          _tmpCoratualtextoProdutos = (int) (_stmt.getLong(_columnIndexOfCoratualtextoProdutos));
          _result.setCoratualtextoProdutos(_tmpCoratualtextoProdutos);
          final int _tmpCorfundoProdutos;
          _tmpCorfundoProdutos = (int) (_stmt.getLong(_columnIndexOfCorfundoProdutos));
          _result.setCorfundoProdutos(_tmpCorfundoProdutos);
          final int _tmpCorfundotexto;
          _tmpCorfundotexto = (int) (_stmt.getLong(_columnIndexOfCorfundotexto));
          _result.setCorfundotexto(_tmpCorfundotexto);
          final int _tmpCortexto;
          _tmpCortexto = (int) (_stmt.getLong(_columnIndexOfCortexto));
          _result.setCortexto(_tmpCortexto);
          final String _tmpId1produto;
          if (_stmt.isNull(_columnIndexOfId1produto)) {
            _tmpId1produto = null;
          } else {
            _tmpId1produto = _stmt.getText(_columnIndexOfId1produto);
          }
          _result.setId1produto(_tmpId1produto);
          final String _tmpId2produto;
          if (_stmt.isNull(_columnIndexOfId2produto)) {
            _tmpId2produto = null;
          } else {
            _tmpId2produto = _stmt.getText(_columnIndexOfId2produto);
          }
          _result.setId2produto(_tmpId2produto);
          final String _tmpId3produto;
          if (_stmt.isNull(_columnIndexOfId3produto)) {
            _tmpId3produto = null;
          } else {
            _tmpId3produto = _stmt.getText(_columnIndexOfId3produto);
          }
          _result.setId3produto(_tmpId3produto);
          final String _tmpId4produto;
          if (_stmt.isNull(_columnIndexOfId4produto)) {
            _tmpId4produto = null;
          } else {
            _tmpId4produto = _stmt.getText(_columnIndexOfId4produto);
          }
          _result.setId4produto(_tmpId4produto);
          final String _tmpId5produto;
          if (_stmt.isNull(_columnIndexOfId5produto)) {
            _tmpId5produto = null;
          } else {
            _tmpId5produto = _stmt.getText(_columnIndexOfId5produto);
          }
          _result.setId5produto(_tmpId5produto);
          final String _tmpId6produto;
          if (_stmt.isNull(_columnIndexOfId6produto)) {
            _tmpId6produto = null;
          } else {
            _tmpId6produto = _stmt.getText(_columnIndexOfId6produto);
          }
          _result.setId6produto(_tmpId6produto);
          final String _tmpId7produto;
          if (_stmt.isNull(_columnIndexOfId7produto)) {
            _tmpId7produto = null;
          } else {
            _tmpId7produto = _stmt.getText(_columnIndexOfId7produto);
          }
          _result.setId7produto(_tmpId7produto);
          final String _tmpId8produto;
          if (_stmt.isNull(_columnIndexOfId8produto)) {
            _tmpId8produto = null;
          } else {
            _tmpId8produto = _stmt.getText(_columnIndexOfId8produto);
          }
          _result.setId8produto(_tmpId8produto);
          final String _tmpId9produto;
          if (_stmt.isNull(_columnIndexOfId9produto)) {
            _tmpId9produto = null;
          } else {
            _tmpId9produto = _stmt.getText(_columnIndexOfId9produto);
          }
          _result.setId9produto(_tmpId9produto);
          final String _tmpId10produto;
          if (_stmt.isNull(_columnIndexOfId10produto)) {
            _tmpId10produto = null;
          } else {
            _tmpId10produto = _stmt.getText(_columnIndexOfId10produto);
          }
          _result.setId10produto(_tmpId10produto);
          final String _tmpId11produto;
          if (_stmt.isNull(_columnIndexOfId11produto)) {
            _tmpId11produto = null;
          } else {
            _tmpId11produto = _stmt.getText(_columnIndexOfId11produto);
          }
          _result.setId11produto(_tmpId11produto);
          final String _tmpId12produto;
          if (_stmt.isNull(_columnIndexOfId12produto)) {
            _tmpId12produto = null;
          } else {
            _tmpId12produto = _stmt.getText(_columnIndexOfId12produto);
          }
          _result.setId12produto(_tmpId12produto);
          final String _tmpId13produto;
          if (_stmt.isNull(_columnIndexOfId13produto)) {
            _tmpId13produto = null;
          } else {
            _tmpId13produto = _stmt.getText(_columnIndexOfId13produto);
          }
          _result.setId13produto(_tmpId13produto);
          final String _tmpId14produto;
          if (_stmt.isNull(_columnIndexOfId14produto)) {
            _tmpId14produto = null;
          } else {
            _tmpId14produto = _stmt.getText(_columnIndexOfId14produto);
          }
          _result.setId14produto(_tmpId14produto);
          final String _tmpId15produto;
          if (_stmt.isNull(_columnIndexOfId15produto)) {
            _tmpId15produto = null;
          } else {
            _tmpId15produto = _stmt.getText(_columnIndexOfId15produto);
          }
          _result.setId15produto(_tmpId15produto);
          final String _tmpId16produto;
          if (_stmt.isNull(_columnIndexOfId16produto)) {
            _tmpId16produto = null;
          } else {
            _tmpId16produto = _stmt.getText(_columnIndexOfId16produto);
          }
          _result.setId16produto(_tmpId16produto);
          final String _tmpId17produto;
          if (_stmt.isNull(_columnIndexOfId17produto)) {
            _tmpId17produto = null;
          } else {
            _tmpId17produto = _stmt.getText(_columnIndexOfId17produto);
          }
          _result.setId17produto(_tmpId17produto);
          final String _tmpId18produto;
          if (_stmt.isNull(_columnIndexOfId18produto)) {
            _tmpId18produto = null;
          } else {
            _tmpId18produto = _stmt.getText(_columnIndexOfId18produto);
          }
          _result.setId18produto(_tmpId18produto);
          final String _tmpId19produto;
          if (_stmt.isNull(_columnIndexOfId19produto)) {
            _tmpId19produto = null;
          } else {
            _tmpId19produto = _stmt.getText(_columnIndexOfId19produto);
          }
          _result.setId19produto(_tmpId19produto);
          final String _tmpId20produto;
          if (_stmt.isNull(_columnIndexOfId20produto)) {
            _tmpId20produto = null;
          } else {
            _tmpId20produto = _stmt.getText(_columnIndexOfId20produto);
          }
          _result.setId20produto(_tmpId20produto);
          final boolean _tmpDemonstracao;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDemonstracao));
          _tmpDemonstracao = _tmp != 0;
          _result.setDemonstracao(_tmpDemonstracao);
          final Boolean _tmpPainelSenhas;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfPainelSenhas)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPainelSenhas));
          }
          // The same three-state decoding of the panel flag as the other queries: NULL stays null,
          // 0 is false and anything else is true.
          _tmpPainelSenhas = _tmp_1 == null ? null : _tmp_1 != 0;
          _result.setPainelSenhas(_tmpPainelSenhas);
          final boolean _tmpEditarBanner;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfEditarBanner));
          _tmpEditarBanner = _tmp_2 != 0;
          _result.setEditarBanner(_tmpEditarBanner);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _result.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpEmpresaReferenciaOrigem;
          if (_stmt.isNull(_columnIndexOfEmpresaReferenciaOrigem)) {
            _tmpEmpresaReferenciaOrigem = null;
          } else {
            _tmpEmpresaReferenciaOrigem = _stmt.getText(_columnIndexOfEmpresaReferenciaOrigem);
          }
          _result.setEmpresaReferenciaOrigem(_tmpEmpresaReferenciaOrigem);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            // The idServidor read back equals the argument bound above, because it was the filter
            // for this row.
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _result.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_3 != 0;
          _result.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
        } else {
          // Returns null when no row carries this idServidor.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every Banner whose stored demonstracao equals 1 when the argument is true, or 0 when
  // it is false. An empty list means no match.
  @Override
  public List<Banner> findAllByDemonstracao(final boolean isDemonstracao) {
    // No ORDER BY is given, so the rows come back in SQLite's own order.
    final String _sql = "SELECT * FROM Banner WHERE Demonstracao = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is encoded as 1 or 0 to match how the inserts store the flag. A row holding
        // some other nonzero number would read back as true, yet would not match true here.
        final int _tmp = isDemonstracao ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The lookups are the same as in findAll. Every column of each matching row is copied,
        // including the demonstracao value used as the filter.
        final int _columnIndexOfBannerLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerLayout");
        final int _columnIndexOfImagemBase64Banner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64Banner");
        final int _columnIndexOfImagemBase64fundo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64fundo");
        final int _columnIndexOfTextoAtual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoAtual");
        final int _columnIndexOfCoratual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratual");
        final int _columnIndexOfCoratualtexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtexto");
        final int _columnIndexOfCoratualtextoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtextoProdutos");
        final int _columnIndexOfCorfundoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundoProdutos");
        final int _columnIndexOfCorfundotexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundotexto");
        final int _columnIndexOfCortexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cortexto");
        final int _columnIndexOfId1produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id1produto");
        final int _columnIndexOfId2produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id2produto");
        final int _columnIndexOfId3produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id3produto");
        final int _columnIndexOfId4produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id4produto");
        final int _columnIndexOfId5produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id5produto");
        final int _columnIndexOfId6produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id6produto");
        final int _columnIndexOfId7produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id7produto");
        final int _columnIndexOfId8produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id8produto");
        final int _columnIndexOfId9produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id9produto");
        final int _columnIndexOfId10produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id10produto");
        final int _columnIndexOfId11produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id11produto");
        final int _columnIndexOfId12produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id12produto");
        final int _columnIndexOfId13produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id13produto");
        final int _columnIndexOfId14produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id14produto");
        final int _columnIndexOfId15produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id15produto");
        final int _columnIndexOfId16produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id16produto");
        final int _columnIndexOfId17produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id17produto");
        final int _columnIndexOfId18produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id18produto");
        final int _columnIndexOfId19produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id19produto");
        final int _columnIndexOfId20produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id20produto");
        final int _columnIndexOfDemonstracao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "demonstracao");
        final int _columnIndexOfPainelSenhas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exibirPainel");
        final int _columnIndexOfEditarBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editarBanner");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfEmpresaReferenciaOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferenciaOrigem");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // The list starts empty, so no match gives an empty list, not null.
        final List<Banner> _result = new ArrayList<Banner>();
        while (_stmt.step()) {
          final Banner _item;
          _item = new Banner();
          final String _tmpBannerLayout;
          if (_stmt.isNull(_columnIndexOfBannerLayout)) {
            _tmpBannerLayout = null;
          } else {
            _tmpBannerLayout = _stmt.getText(_columnIndexOfBannerLayout);
          }
          _item.setBannerLayout(_tmpBannerLayout);
          final String _tmpImagemBase64Banner;
          if (_stmt.isNull(_columnIndexOfImagemBase64Banner)) {
            _tmpImagemBase64Banner = null;
          } else {
            _tmpImagemBase64Banner = _stmt.getText(_columnIndexOfImagemBase64Banner);
          }
          _item.setImagemBase64Banner(_tmpImagemBase64Banner);
          final String _tmpImagemBase64fundo;
          if (_stmt.isNull(_columnIndexOfImagemBase64fundo)) {
            _tmpImagemBase64fundo = null;
          } else {
            _tmpImagemBase64fundo = _stmt.getText(_columnIndexOfImagemBase64fundo);
          }
          _item.setImagemBase64fundo(_tmpImagemBase64fundo);
          final String _tmpTextoAtual;
          if (_stmt.isNull(_columnIndexOfTextoAtual)) {
            _tmpTextoAtual = null;
          } else {
            _tmpTextoAtual = _stmt.getText(_columnIndexOfTextoAtual);
          }
          _item.setTextoAtual(_tmpTextoAtual);
          final int _tmpCoratual;
          _tmpCoratual = (int) (_stmt.getLong(_columnIndexOfCoratual));
          _item.setCoratual(_tmpCoratual);
          final int _tmpCoratualtexto;
          _tmpCoratualtexto = (int) (_stmt.getLong(_columnIndexOfCoratualtexto));
          _item.setCoratualtexto(_tmpCoratualtexto);
          final int _tmpCoratualtextoProdutos;
          _tmpCoratualtextoProdutos = (int) (_stmt.getLong(_columnIndexOfCoratualtextoProdutos));
          _item.setCoratualtextoProdutos(_tmpCoratualtextoProdutos);
          final int _tmpCorfundoProdutos;
          _tmpCorfundoProdutos = (int) (_stmt.getLong(_columnIndexOfCorfundoProdutos));
          _item.setCorfundoProdutos(_tmpCorfundoProdutos);
          final int _tmpCorfundotexto;
          _tmpCorfundotexto = (int) (_stmt.getLong(_columnIndexOfCorfundotexto));
          _item.setCorfundotexto(_tmpCorfundotexto);
          final int _tmpCortexto;
          _tmpCortexto = (int) (_stmt.getLong(_columnIndexOfCortexto));
          _item.setCortexto(_tmpCortexto);
          final String _tmpId1produto;
          if (_stmt.isNull(_columnIndexOfId1produto)) {
            _tmpId1produto = null;
          } else {
            _tmpId1produto = _stmt.getText(_columnIndexOfId1produto);
          }
          _item.setId1produto(_tmpId1produto);
          final String _tmpId2produto;
          if (_stmt.isNull(_columnIndexOfId2produto)) {
            _tmpId2produto = null;
          } else {
            _tmpId2produto = _stmt.getText(_columnIndexOfId2produto);
          }
          _item.setId2produto(_tmpId2produto);
          final String _tmpId3produto;
          if (_stmt.isNull(_columnIndexOfId3produto)) {
            _tmpId3produto = null;
          } else {
            _tmpId3produto = _stmt.getText(_columnIndexOfId3produto);
          }
          _item.setId3produto(_tmpId3produto);
          final String _tmpId4produto;
          if (_stmt.isNull(_columnIndexOfId4produto)) {
            _tmpId4produto = null;
          } else {
            _tmpId4produto = _stmt.getText(_columnIndexOfId4produto);
          }
          _item.setId4produto(_tmpId4produto);
          final String _tmpId5produto;
          if (_stmt.isNull(_columnIndexOfId5produto)) {
            _tmpId5produto = null;
          } else {
            _tmpId5produto = _stmt.getText(_columnIndexOfId5produto);
          }
          _item.setId5produto(_tmpId5produto);
          final String _tmpId6produto;
          if (_stmt.isNull(_columnIndexOfId6produto)) {
            _tmpId6produto = null;
          } else {
            _tmpId6produto = _stmt.getText(_columnIndexOfId6produto);
          }
          _item.setId6produto(_tmpId6produto);
          final String _tmpId7produto;
          if (_stmt.isNull(_columnIndexOfId7produto)) {
            _tmpId7produto = null;
          } else {
            _tmpId7produto = _stmt.getText(_columnIndexOfId7produto);
          }
          _item.setId7produto(_tmpId7produto);
          final String _tmpId8produto;
          if (_stmt.isNull(_columnIndexOfId8produto)) {
            _tmpId8produto = null;
          } else {
            _tmpId8produto = _stmt.getText(_columnIndexOfId8produto);
          }
          _item.setId8produto(_tmpId8produto);
          final String _tmpId9produto;
          if (_stmt.isNull(_columnIndexOfId9produto)) {
            _tmpId9produto = null;
          } else {
            _tmpId9produto = _stmt.getText(_columnIndexOfId9produto);
          }
          _item.setId9produto(_tmpId9produto);
          final String _tmpId10produto;
          if (_stmt.isNull(_columnIndexOfId10produto)) {
            _tmpId10produto = null;
          } else {
            _tmpId10produto = _stmt.getText(_columnIndexOfId10produto);
          }
          _item.setId10produto(_tmpId10produto);
          final String _tmpId11produto;
          if (_stmt.isNull(_columnIndexOfId11produto)) {
            _tmpId11produto = null;
          } else {
            _tmpId11produto = _stmt.getText(_columnIndexOfId11produto);
          }
          _item.setId11produto(_tmpId11produto);
          final String _tmpId12produto;
          if (_stmt.isNull(_columnIndexOfId12produto)) {
            _tmpId12produto = null;
          } else {
            _tmpId12produto = _stmt.getText(_columnIndexOfId12produto);
          }
          _item.setId12produto(_tmpId12produto);
          final String _tmpId13produto;
          if (_stmt.isNull(_columnIndexOfId13produto)) {
            _tmpId13produto = null;
          } else {
            _tmpId13produto = _stmt.getText(_columnIndexOfId13produto);
          }
          _item.setId13produto(_tmpId13produto);
          final String _tmpId14produto;
          if (_stmt.isNull(_columnIndexOfId14produto)) {
            _tmpId14produto = null;
          } else {
            _tmpId14produto = _stmt.getText(_columnIndexOfId14produto);
          }
          _item.setId14produto(_tmpId14produto);
          final String _tmpId15produto;
          if (_stmt.isNull(_columnIndexOfId15produto)) {
            _tmpId15produto = null;
          } else {
            _tmpId15produto = _stmt.getText(_columnIndexOfId15produto);
          }
          _item.setId15produto(_tmpId15produto);
          final String _tmpId16produto;
          if (_stmt.isNull(_columnIndexOfId16produto)) {
            _tmpId16produto = null;
          } else {
            _tmpId16produto = _stmt.getText(_columnIndexOfId16produto);
          }
          _item.setId16produto(_tmpId16produto);
          final String _tmpId17produto;
          if (_stmt.isNull(_columnIndexOfId17produto)) {
            _tmpId17produto = null;
          } else {
            _tmpId17produto = _stmt.getText(_columnIndexOfId17produto);
          }
          _item.setId17produto(_tmpId17produto);
          final String _tmpId18produto;
          if (_stmt.isNull(_columnIndexOfId18produto)) {
            _tmpId18produto = null;
          } else {
            _tmpId18produto = _stmt.getText(_columnIndexOfId18produto);
          }
          _item.setId18produto(_tmpId18produto);
          final String _tmpId19produto;
          if (_stmt.isNull(_columnIndexOfId19produto)) {
            _tmpId19produto = null;
          } else {
            _tmpId19produto = _stmt.getText(_columnIndexOfId19produto);
          }
          _item.setId19produto(_tmpId19produto);
          final String _tmpId20produto;
          if (_stmt.isNull(_columnIndexOfId20produto)) {
            _tmpId20produto = null;
          } else {
            _tmpId20produto = _stmt.getText(_columnIndexOfId20produto);
          }
          _item.setId20produto(_tmpId20produto);
          final boolean _tmpDemonstracao;
          // Within each row, the decoded flags use _tmp_1 to _tmp_4 because _tmp already holds the
          // bound argument in this method.
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDemonstracao));
          // Every row returned here already satisfies the filter, so this value always equals the
          // method's argument for rows written by this class.
          _tmpDemonstracao = _tmp_1 != 0;
          _item.setDemonstracao(_tmpDemonstracao);
          final Boolean _tmpPainelSenhas;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfPainelSenhas)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPainelSenhas));
          }
          // The panel flag is not filtered in this query, so returned Banners may carry true,
          // false or null.
          _tmpPainelSenhas = _tmp_2 == null ? null : _tmp_2 != 0;
          _item.setPainelSenhas(_tmpPainelSenhas);
          final boolean _tmpEditarBanner;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfEditarBanner));
          _tmpEditarBanner = _tmp_3 != 0;
          _item.setEditarBanner(_tmpEditarBanner);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpEmpresaReferenciaOrigem;
          if (_stmt.isNull(_columnIndexOfEmpresaReferenciaOrigem)) {
            _tmpEmpresaReferenciaOrigem = null;
          } else {
            _tmpEmpresaReferenciaOrigem = _stmt.getText(_columnIndexOfEmpresaReferenciaOrigem);
          }
          _item.setEmpresaReferenciaOrigem(_tmpEmpresaReferenciaOrigem);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // The list holds one new Banner per matching row.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Like findAllByDemonstracao, but also requires the panel flag to be stored as 1.
  @Override
  public List<Banner> findAllByDemonstracaoPainel(final boolean isDemonstracao) {
    // ExibirPainel = 1 excludes rows stored with 0, meaning false, and rows stored with NULL,
    // meaning no value. For example, of three rows with the right demonstracao and flags true,
    // false and null, only the first is returned.
    final String _sql = "SELECT * FROM Banner where Demonstracao = ? AND ExibirPainel = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isDemonstracao ? 1 : 0;
        // The argument is bound the same way as in findAllByDemonstracao; the panel condition is
        // fixed in the SQL and needs no placeholder.
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfBannerLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerLayout");
        final int _columnIndexOfImagemBase64Banner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64Banner");
        final int _columnIndexOfImagemBase64fundo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64fundo");
        final int _columnIndexOfTextoAtual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoAtual");
        final int _columnIndexOfCoratual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratual");
        final int _columnIndexOfCoratualtexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtexto");
        final int _columnIndexOfCoratualtextoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtextoProdutos");
        final int _columnIndexOfCorfundoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundoProdutos");
        final int _columnIndexOfCorfundotexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundotexto");
        final int _columnIndexOfCortexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cortexto");
        final int _columnIndexOfId1produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id1produto");
        final int _columnIndexOfId2produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id2produto");
        final int _columnIndexOfId3produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id3produto");
        final int _columnIndexOfId4produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id4produto");
        final int _columnIndexOfId5produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id5produto");
        final int _columnIndexOfId6produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id6produto");
        final int _columnIndexOfId7produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id7produto");
        final int _columnIndexOfId8produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id8produto");
        final int _columnIndexOfId9produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id9produto");
        final int _columnIndexOfId10produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id10produto");
        final int _columnIndexOfId11produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id11produto");
        final int _columnIndexOfId12produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id12produto");
        final int _columnIndexOfId13produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id13produto");
        final int _columnIndexOfId14produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id14produto");
        final int _columnIndexOfId15produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id15produto");
        final int _columnIndexOfId16produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id16produto");
        final int _columnIndexOfId17produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id17produto");
        final int _columnIndexOfId18produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id18produto");
        final int _columnIndexOfId19produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id19produto");
        final int _columnIndexOfId20produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id20produto");
        final int _columnIndexOfDemonstracao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "demonstracao");
        // The panel column is still read for each row; for rows this class wrote, it always
        // decodes to true here.
        final int _columnIndexOfPainelSenhas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exibirPainel");
        final int _columnIndexOfEditarBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editarBanner");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfEmpresaReferenciaOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferenciaOrigem");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Banner> _result = new ArrayList<Banner>();
        while (_stmt.step()) {
          final Banner _item;
          _item = new Banner();
          final String _tmpBannerLayout;
          if (_stmt.isNull(_columnIndexOfBannerLayout)) {
            _tmpBannerLayout = null;
          } else {
            _tmpBannerLayout = _stmt.getText(_columnIndexOfBannerLayout);
          }
          _item.setBannerLayout(_tmpBannerLayout);
          final String _tmpImagemBase64Banner;
          if (_stmt.isNull(_columnIndexOfImagemBase64Banner)) {
            _tmpImagemBase64Banner = null;
          } else {
            _tmpImagemBase64Banner = _stmt.getText(_columnIndexOfImagemBase64Banner);
          }
          _item.setImagemBase64Banner(_tmpImagemBase64Banner);
          final String _tmpImagemBase64fundo;
          if (_stmt.isNull(_columnIndexOfImagemBase64fundo)) {
            _tmpImagemBase64fundo = null;
          } else {
            _tmpImagemBase64fundo = _stmt.getText(_columnIndexOfImagemBase64fundo);
          }
          _item.setImagemBase64fundo(_tmpImagemBase64fundo);
          final String _tmpTextoAtual;
          if (_stmt.isNull(_columnIndexOfTextoAtual)) {
            _tmpTextoAtual = null;
          } else {
            _tmpTextoAtual = _stmt.getText(_columnIndexOfTextoAtual);
          }
          _item.setTextoAtual(_tmpTextoAtual);
          final int _tmpCoratual;
          _tmpCoratual = (int) (_stmt.getLong(_columnIndexOfCoratual));
          _item.setCoratual(_tmpCoratual);
          final int _tmpCoratualtexto;
          _tmpCoratualtexto = (int) (_stmt.getLong(_columnIndexOfCoratualtexto));
          _item.setCoratualtexto(_tmpCoratualtexto);
          final int _tmpCoratualtextoProdutos;
          _tmpCoratualtextoProdutos = (int) (_stmt.getLong(_columnIndexOfCoratualtextoProdutos));
          _item.setCoratualtextoProdutos(_tmpCoratualtextoProdutos);
          final int _tmpCorfundoProdutos;
          _tmpCorfundoProdutos = (int) (_stmt.getLong(_columnIndexOfCorfundoProdutos));
          _item.setCorfundoProdutos(_tmpCorfundoProdutos);
          final int _tmpCorfundotexto;
          _tmpCorfundotexto = (int) (_stmt.getLong(_columnIndexOfCorfundotexto));
          _item.setCorfundotexto(_tmpCorfundotexto);
          final int _tmpCortexto;
          _tmpCortexto = (int) (_stmt.getLong(_columnIndexOfCortexto));
          _item.setCortexto(_tmpCortexto);
          final String _tmpId1produto;
          if (_stmt.isNull(_columnIndexOfId1produto)) {
            _tmpId1produto = null;
          } else {
            _tmpId1produto = _stmt.getText(_columnIndexOfId1produto);
          }
          _item.setId1produto(_tmpId1produto);
          final String _tmpId2produto;
          if (_stmt.isNull(_columnIndexOfId2produto)) {
            _tmpId2produto = null;
          } else {
            _tmpId2produto = _stmt.getText(_columnIndexOfId2produto);
          }
          _item.setId2produto(_tmpId2produto);
          final String _tmpId3produto;
          if (_stmt.isNull(_columnIndexOfId3produto)) {
            _tmpId3produto = null;
          } else {
            _tmpId3produto = _stmt.getText(_columnIndexOfId3produto);
          }
          _item.setId3produto(_tmpId3produto);
          final String _tmpId4produto;
          if (_stmt.isNull(_columnIndexOfId4produto)) {
            _tmpId4produto = null;
          } else {
            _tmpId4produto = _stmt.getText(_columnIndexOfId4produto);
          }
          _item.setId4produto(_tmpId4produto);
          final String _tmpId5produto;
          if (_stmt.isNull(_columnIndexOfId5produto)) {
            _tmpId5produto = null;
          } else {
            _tmpId5produto = _stmt.getText(_columnIndexOfId5produto);
          }
          _item.setId5produto(_tmpId5produto);
          final String _tmpId6produto;
          if (_stmt.isNull(_columnIndexOfId6produto)) {
            _tmpId6produto = null;
          } else {
            _tmpId6produto = _stmt.getText(_columnIndexOfId6produto);
          }
          _item.setId6produto(_tmpId6produto);
          final String _tmpId7produto;
          if (_stmt.isNull(_columnIndexOfId7produto)) {
            _tmpId7produto = null;
          } else {
            _tmpId7produto = _stmt.getText(_columnIndexOfId7produto);
          }
          _item.setId7produto(_tmpId7produto);
          final String _tmpId8produto;
          if (_stmt.isNull(_columnIndexOfId8produto)) {
            _tmpId8produto = null;
          } else {
            _tmpId8produto = _stmt.getText(_columnIndexOfId8produto);
          }
          _item.setId8produto(_tmpId8produto);
          final String _tmpId9produto;
          if (_stmt.isNull(_columnIndexOfId9produto)) {
            _tmpId9produto = null;
          } else {
            _tmpId9produto = _stmt.getText(_columnIndexOfId9produto);
          }
          _item.setId9produto(_tmpId9produto);
          final String _tmpId10produto;
          if (_stmt.isNull(_columnIndexOfId10produto)) {
            _tmpId10produto = null;
          } else {
            _tmpId10produto = _stmt.getText(_columnIndexOfId10produto);
          }
          _item.setId10produto(_tmpId10produto);
          final String _tmpId11produto;
          if (_stmt.isNull(_columnIndexOfId11produto)) {
            _tmpId11produto = null;
          } else {
            _tmpId11produto = _stmt.getText(_columnIndexOfId11produto);
          }
          _item.setId11produto(_tmpId11produto);
          final String _tmpId12produto;
          if (_stmt.isNull(_columnIndexOfId12produto)) {
            _tmpId12produto = null;
          } else {
            _tmpId12produto = _stmt.getText(_columnIndexOfId12produto);
          }
          _item.setId12produto(_tmpId12produto);
          final String _tmpId13produto;
          if (_stmt.isNull(_columnIndexOfId13produto)) {
            _tmpId13produto = null;
          } else {
            _tmpId13produto = _stmt.getText(_columnIndexOfId13produto);
          }
          _item.setId13produto(_tmpId13produto);
          final String _tmpId14produto;
          if (_stmt.isNull(_columnIndexOfId14produto)) {
            _tmpId14produto = null;
          } else {
            _tmpId14produto = _stmt.getText(_columnIndexOfId14produto);
          }
          _item.setId14produto(_tmpId14produto);
          final String _tmpId15produto;
          if (_stmt.isNull(_columnIndexOfId15produto)) {
            _tmpId15produto = null;
          } else {
            _tmpId15produto = _stmt.getText(_columnIndexOfId15produto);
          }
          _item.setId15produto(_tmpId15produto);
          final String _tmpId16produto;
          if (_stmt.isNull(_columnIndexOfId16produto)) {
            _tmpId16produto = null;
          } else {
            _tmpId16produto = _stmt.getText(_columnIndexOfId16produto);
          }
          _item.setId16produto(_tmpId16produto);
          final String _tmpId17produto;
          if (_stmt.isNull(_columnIndexOfId17produto)) {
            _tmpId17produto = null;
          } else {
            _tmpId17produto = _stmt.getText(_columnIndexOfId17produto);
          }
          _item.setId17produto(_tmpId17produto);
          final String _tmpId18produto;
          if (_stmt.isNull(_columnIndexOfId18produto)) {
            _tmpId18produto = null;
          } else {
            _tmpId18produto = _stmt.getText(_columnIndexOfId18produto);
          }
          _item.setId18produto(_tmpId18produto);
          final String _tmpId19produto;
          if (_stmt.isNull(_columnIndexOfId19produto)) {
            _tmpId19produto = null;
          } else {
            _tmpId19produto = _stmt.getText(_columnIndexOfId19produto);
          }
          _item.setId19produto(_tmpId19produto);
          final String _tmpId20produto;
          if (_stmt.isNull(_columnIndexOfId20produto)) {
            _tmpId20produto = null;
          } else {
            _tmpId20produto = _stmt.getText(_columnIndexOfId20produto);
          }
          _item.setId20produto(_tmpId20produto);
          final boolean _tmpDemonstracao;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDemonstracao));
          _tmpDemonstracao = _tmp_1 != 0;
          _item.setDemonstracao(_tmpDemonstracao);
          final Boolean _tmpPainelSenhas;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfPainelSenhas)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPainelSenhas));
          }
          // Given the filter, _tmp_2 is never null for a returned row, so setPainelSenhas receives
          // a non-null value.
          _tmpPainelSenhas = _tmp_2 == null ? null : _tmp_2 != 0;
          _item.setPainelSenhas(_tmpPainelSenhas);
          final boolean _tmpEditarBanner;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfEditarBanner));
          _tmpEditarBanner = _tmp_3 != 0;
          _item.setEditarBanner(_tmpEditarBanner);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpEmpresaReferenciaOrigem;
          if (_stmt.isNull(_columnIndexOfEmpresaReferenciaOrigem)) {
            _tmpEmpresaReferenciaOrigem = null;
          } else {
            _tmpEmpresaReferenciaOrigem = _stmt.getText(_columnIndexOfEmpresaReferenciaOrigem);
          }
          _item.setEmpresaReferenciaOrigem(_tmpEmpresaReferenciaOrigem);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // An empty list means no row had both the requested demonstracao and a panel flag of 1.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Like findAllByDemonstracao, but keeps only rows whose panel flag was set to true or false.
  @Override
  public List<Banner> findAllByDemonstracaoTodos(final boolean isDemonstracao) {
    // The OR accepts 0 and 1 but not NULL, because any comparison with NULL is not true. Rows
    // saved with a null panel flag are therefore left out. With flags true, false and null on
    // otherwise matching rows, the first two are returned.
    final String _sql = "SELECT * FROM Banner where Demonstracao = ? AND (ExibirPainel = 0 OR ExibirPainel = 1)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isDemonstracao ? 1 : 0;
        // Placeholder 1 takes the demonstracao argument as 1 or 0; the panel condition is fixed in
        // the SQL.
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfBannerLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerLayout");
        final int _columnIndexOfImagemBase64Banner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64Banner");
        final int _columnIndexOfImagemBase64fundo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagemBase64fundo");
        final int _columnIndexOfTextoAtual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textoAtual");
        final int _columnIndexOfCoratual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratual");
        final int _columnIndexOfCoratualtexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtexto");
        final int _columnIndexOfCoratualtextoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coratualtextoProdutos");
        final int _columnIndexOfCorfundoProdutos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundoProdutos");
        final int _columnIndexOfCorfundotexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "corfundotexto");
        final int _columnIndexOfCortexto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cortexto");
        final int _columnIndexOfId1produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id1produto");
        final int _columnIndexOfId2produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id2produto");
        final int _columnIndexOfId3produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id3produto");
        final int _columnIndexOfId4produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id4produto");
        final int _columnIndexOfId5produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id5produto");
        final int _columnIndexOfId6produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id6produto");
        final int _columnIndexOfId7produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id7produto");
        final int _columnIndexOfId8produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id8produto");
        final int _columnIndexOfId9produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id9produto");
        final int _columnIndexOfId10produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id10produto");
        final int _columnIndexOfId11produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id11produto");
        final int _columnIndexOfId12produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id12produto");
        final int _columnIndexOfId13produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id13produto");
        final int _columnIndexOfId14produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id14produto");
        final int _columnIndexOfId15produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id15produto");
        final int _columnIndexOfId16produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id16produto");
        final int _columnIndexOfId17produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id17produto");
        final int _columnIndexOfId18produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id18produto");
        final int _columnIndexOfId19produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id19produto");
        final int _columnIndexOfId20produto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id20produto");
        final int _columnIndexOfDemonstracao = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "demonstracao");
        final int _columnIndexOfPainelSenhas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exibirPainel");
        final int _columnIndexOfEditarBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editarBanner");
        final int _columnIndexOfEmpresaReferencia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferencia");
        final int _columnIndexOfEmpresaReferenciaOrigem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empresaReferenciaOrigem");
        final int _columnIndexOfIdServidor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idServidor");
        final int _columnIndexOfAtivo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ativo");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<Banner> _result = new ArrayList<Banner>();
        while (_stmt.step()) {
          final Banner _item;
          _item = new Banner();
          final String _tmpBannerLayout;
          if (_stmt.isNull(_columnIndexOfBannerLayout)) {
            _tmpBannerLayout = null;
          } else {
            _tmpBannerLayout = _stmt.getText(_columnIndexOfBannerLayout);
          }
          _item.setBannerLayout(_tmpBannerLayout);
          final String _tmpImagemBase64Banner;
          if (_stmt.isNull(_columnIndexOfImagemBase64Banner)) {
            _tmpImagemBase64Banner = null;
          } else {
            _tmpImagemBase64Banner = _stmt.getText(_columnIndexOfImagemBase64Banner);
          }
          _item.setImagemBase64Banner(_tmpImagemBase64Banner);
          final String _tmpImagemBase64fundo;
          if (_stmt.isNull(_columnIndexOfImagemBase64fundo)) {
            _tmpImagemBase64fundo = null;
          } else {
            _tmpImagemBase64fundo = _stmt.getText(_columnIndexOfImagemBase64fundo);
          }
          _item.setImagemBase64fundo(_tmpImagemBase64fundo);
          final String _tmpTextoAtual;
          if (_stmt.isNull(_columnIndexOfTextoAtual)) {
            _tmpTextoAtual = null;
          } else {
            _tmpTextoAtual = _stmt.getText(_columnIndexOfTextoAtual);
          }
          _item.setTextoAtual(_tmpTextoAtual);
          final int _tmpCoratual;
          _tmpCoratual = (int) (_stmt.getLong(_columnIndexOfCoratual));
          _item.setCoratual(_tmpCoratual);
          final int _tmpCoratualtexto;
          _tmpCoratualtexto = (int) (_stmt.getLong(_columnIndexOfCoratualtexto));
          _item.setCoratualtexto(_tmpCoratualtexto);
          final int _tmpCoratualtextoProdutos;
          _tmpCoratualtextoProdutos = (int) (_stmt.getLong(_columnIndexOfCoratualtextoProdutos));
          _item.setCoratualtextoProdutos(_tmpCoratualtextoProdutos);
          final int _tmpCorfundoProdutos;
          _tmpCorfundoProdutos = (int) (_stmt.getLong(_columnIndexOfCorfundoProdutos));
          _item.setCorfundoProdutos(_tmpCorfundoProdutos);
          final int _tmpCorfundotexto;
          _tmpCorfundotexto = (int) (_stmt.getLong(_columnIndexOfCorfundotexto));
          _item.setCorfundotexto(_tmpCorfundotexto);
          final int _tmpCortexto;
          _tmpCortexto = (int) (_stmt.getLong(_columnIndexOfCortexto));
          _item.setCortexto(_tmpCortexto);
          final String _tmpId1produto;
          if (_stmt.isNull(_columnIndexOfId1produto)) {
            _tmpId1produto = null;
          } else {
            _tmpId1produto = _stmt.getText(_columnIndexOfId1produto);
          }
          _item.setId1produto(_tmpId1produto);
          final String _tmpId2produto;
          if (_stmt.isNull(_columnIndexOfId2produto)) {
            _tmpId2produto = null;
          } else {
            _tmpId2produto = _stmt.getText(_columnIndexOfId2produto);
          }
          _item.setId2produto(_tmpId2produto);
          final String _tmpId3produto;
          if (_stmt.isNull(_columnIndexOfId3produto)) {
            _tmpId3produto = null;
          } else {
            _tmpId3produto = _stmt.getText(_columnIndexOfId3produto);
          }
          _item.setId3produto(_tmpId3produto);
          final String _tmpId4produto;
          if (_stmt.isNull(_columnIndexOfId4produto)) {
            _tmpId4produto = null;
          } else {
            _tmpId4produto = _stmt.getText(_columnIndexOfId4produto);
          }
          _item.setId4produto(_tmpId4produto);
          final String _tmpId5produto;
          if (_stmt.isNull(_columnIndexOfId5produto)) {
            _tmpId5produto = null;
          } else {
            _tmpId5produto = _stmt.getText(_columnIndexOfId5produto);
          }
          _item.setId5produto(_tmpId5produto);
          final String _tmpId6produto;
          if (_stmt.isNull(_columnIndexOfId6produto)) {
            _tmpId6produto = null;
          } else {
            _tmpId6produto = _stmt.getText(_columnIndexOfId6produto);
          }
          _item.setId6produto(_tmpId6produto);
          final String _tmpId7produto;
          if (_stmt.isNull(_columnIndexOfId7produto)) {
            _tmpId7produto = null;
          } else {
            _tmpId7produto = _stmt.getText(_columnIndexOfId7produto);
          }
          _item.setId7produto(_tmpId7produto);
          final String _tmpId8produto;
          if (_stmt.isNull(_columnIndexOfId8produto)) {
            _tmpId8produto = null;
          } else {
            _tmpId8produto = _stmt.getText(_columnIndexOfId8produto);
          }
          _item.setId8produto(_tmpId8produto);
          final String _tmpId9produto;
          if (_stmt.isNull(_columnIndexOfId9produto)) {
            _tmpId9produto = null;
          } else {
            _tmpId9produto = _stmt.getText(_columnIndexOfId9produto);
          }
          _item.setId9produto(_tmpId9produto);
          final String _tmpId10produto;
          if (_stmt.isNull(_columnIndexOfId10produto)) {
            _tmpId10produto = null;
          } else {
            _tmpId10produto = _stmt.getText(_columnIndexOfId10produto);
          }
          _item.setId10produto(_tmpId10produto);
          final String _tmpId11produto;
          if (_stmt.isNull(_columnIndexOfId11produto)) {
            _tmpId11produto = null;
          } else {
            _tmpId11produto = _stmt.getText(_columnIndexOfId11produto);
          }
          _item.setId11produto(_tmpId11produto);
          final String _tmpId12produto;
          if (_stmt.isNull(_columnIndexOfId12produto)) {
            _tmpId12produto = null;
          } else {
            _tmpId12produto = _stmt.getText(_columnIndexOfId12produto);
          }
          _item.setId12produto(_tmpId12produto);
          final String _tmpId13produto;
          if (_stmt.isNull(_columnIndexOfId13produto)) {
            _tmpId13produto = null;
          } else {
            _tmpId13produto = _stmt.getText(_columnIndexOfId13produto);
          }
          _item.setId13produto(_tmpId13produto);
          final String _tmpId14produto;
          if (_stmt.isNull(_columnIndexOfId14produto)) {
            _tmpId14produto = null;
          } else {
            _tmpId14produto = _stmt.getText(_columnIndexOfId14produto);
          }
          _item.setId14produto(_tmpId14produto);
          final String _tmpId15produto;
          if (_stmt.isNull(_columnIndexOfId15produto)) {
            _tmpId15produto = null;
          } else {
            _tmpId15produto = _stmt.getText(_columnIndexOfId15produto);
          }
          _item.setId15produto(_tmpId15produto);
          final String _tmpId16produto;
          if (_stmt.isNull(_columnIndexOfId16produto)) {
            _tmpId16produto = null;
          } else {
            _tmpId16produto = _stmt.getText(_columnIndexOfId16produto);
          }
          _item.setId16produto(_tmpId16produto);
          final String _tmpId17produto;
          if (_stmt.isNull(_columnIndexOfId17produto)) {
            _tmpId17produto = null;
          } else {
            _tmpId17produto = _stmt.getText(_columnIndexOfId17produto);
          }
          _item.setId17produto(_tmpId17produto);
          final String _tmpId18produto;
          if (_stmt.isNull(_columnIndexOfId18produto)) {
            _tmpId18produto = null;
          } else {
            _tmpId18produto = _stmt.getText(_columnIndexOfId18produto);
          }
          _item.setId18produto(_tmpId18produto);
          final String _tmpId19produto;
          if (_stmt.isNull(_columnIndexOfId19produto)) {
            _tmpId19produto = null;
          } else {
            _tmpId19produto = _stmt.getText(_columnIndexOfId19produto);
          }
          _item.setId19produto(_tmpId19produto);
          final String _tmpId20produto;
          if (_stmt.isNull(_columnIndexOfId20produto)) {
            _tmpId20produto = null;
          } else {
            _tmpId20produto = _stmt.getText(_columnIndexOfId20produto);
          }
          _item.setId20produto(_tmpId20produto);
          final boolean _tmpDemonstracao;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDemonstracao));
          _tmpDemonstracao = _tmp_1 != 0;
          _item.setDemonstracao(_tmpDemonstracao);
          final Boolean _tmpPainelSenhas;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfPainelSenhas)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPainelSenhas));
          }
          // For rows returned here, the panel flag decodes to true or false, never null, since
          // NULL rows were filtered out.
          _tmpPainelSenhas = _tmp_2 == null ? null : _tmp_2 != 0;
          _item.setPainelSenhas(_tmpPainelSenhas);
          final boolean _tmpEditarBanner;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfEditarBanner));
          _tmpEditarBanner = _tmp_3 != 0;
          _item.setEditarBanner(_tmpEditarBanner);
          final String _tmpEmpresaReferencia;
          if (_stmt.isNull(_columnIndexOfEmpresaReferencia)) {
            _tmpEmpresaReferencia = null;
          } else {
            _tmpEmpresaReferencia = _stmt.getText(_columnIndexOfEmpresaReferencia);
          }
          _item.setEmpresaReferencia(_tmpEmpresaReferencia);
          final String _tmpEmpresaReferenciaOrigem;
          if (_stmt.isNull(_columnIndexOfEmpresaReferenciaOrigem)) {
            _tmpEmpresaReferenciaOrigem = null;
          } else {
            _tmpEmpresaReferenciaOrigem = _stmt.getText(_columnIndexOfEmpresaReferenciaOrigem);
          }
          _item.setEmpresaReferenciaOrigem(_tmpEmpresaReferenciaOrigem);
          final String _tmpIdServidor;
          if (_stmt.isNull(_columnIndexOfIdServidor)) {
            _tmpIdServidor = null;
          } else {
            _tmpIdServidor = _stmt.getText(_columnIndexOfIdServidor);
          }
          _item.setIdServidor(_tmpIdServidor);
          final boolean _tmpAtivo;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfAtivo));
          _tmpAtivo = _tmp_4 != 0;
          _item.setAtivo(_tmpAtivo);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // An empty list means no row had the requested demonstracao with a panel flag of 0 or 1.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of the Banner table. The delete runs inside a write transaction opened by
  // performBlocking.
  @Override
  public void limparBancoDeDadosBannerInternal() {
    // With no WHERE clause, every row is deleted. Later calls to getLastBannerId then return 0.
    final String _sql = "DELETE FROM Banner";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE. It returns no rows, so the result of step is not needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row whose id is in the given list. Ids that match no row are passed over without
  // error.
  @Override
  public void deleteid(final int... id) {
    // The SQL is built before the database is touched because the number of placeholders depends
    // on the array length. A null array throws NullPointerException at id.length, before any
    // connection is borrowed.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Banner WHERE Id IN (");
    final int _inputSize = id.length;
    // appendPlaceholders writes one ? per element, separated by commas. Three ids give DELETE FROM
    // Banner WHERE Id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The delete runs in a write transaction, so it is applied completely or, if an exception
    // escapes, not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values are bound from index 1 upward in array order. The placeholder count equals the
        // array length, so every slot is filled; repeated ids just repeat a value in the list.
        for (int _item : id) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // A single step executes the DELETE for all listed ids at once.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row whose idServidor appears among the arguments. Several rows sharing one
  // idServidor are all removed.
  @Override
  public void delete(final String... idsServidor) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // SQLite matches column names without regard to case, so IdServidor refers to the idServidor
    // column written by the inserts.
    _stringBuilder.append("DELETE FROM Banner WHERE IdServidor IN (");
    final int _inputSize = idsServidor.length;
    // One placeholder per argument, as in deleteid. Two arguments give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : idsServidor) {
          // A null element binds NULL. In SQL a NULL inside IN never matches, so that element
          // deletes nothing while still taking up its placeholder.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is stepped once and then closed in finally, whether or not any row
        // matched.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every column in this table is stored directly as text or an
  // integer, so no type-converter class has to be supplied for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
