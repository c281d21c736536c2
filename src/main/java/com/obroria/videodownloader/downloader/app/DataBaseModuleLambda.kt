/*
 * Koin definition that resolves the Android Context from the given scope and returns
 * DataBaseManager.getInstance for it, ignoring the parameters holder.
 */
package com.obroria.videodownloader.downloader.app

import android.content.Context
import com.obroria.videodownloader.downloader.room.DataBaseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataBaseModuleLambda : (Scope, ParametersHolder) -> DataBaseManager {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataBaseManager = DataBaseManager.getInstance(
            scope.get<Context>())


}
