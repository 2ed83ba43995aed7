/*
 * Callbacks a collection screen uses to open an article, a list by id, or a program with its
 * related programs.
 */
package nl.ellano.tvgidsnl.collection

import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Program

interface CollectionItemListener{
    fun onShowArticle(article: Article?)
    fun onShowList(id: Long)
    fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>)

}
