/*
 * Pairs a program with its detail record in one cell; both are required and read-only.
 */
package nl.ellano.tvgidsnl.detail.adapter.model

import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.ProgramDetail
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel

class DetailContentInteractionModel(val program: Program, val programDetail: ProgramDetail): BaseCellModel()
