/*
 * Suspends while the fragment's obsManager uploads the file under the given name with
 * NAME_IMAGE_PUBLIC, and throws if obsManager is null.
 */
package com.lornetix.ui.fragment.chartered

import com.lornetix.manager.ObsManager
import com.obs.services.model.PutObjectResult
import java.io.File

suspend fun uploadResult(
    fragment: CharteredOrderDetailsFragment,
    name: String,
    file: File,
): PutObjectResult = fragment.obsManager!!.upload(name, file, ObsManager.NAME_IMAGE_PUBLIC)
