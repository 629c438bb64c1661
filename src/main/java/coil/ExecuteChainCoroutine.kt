package coil

import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.CoroutineScope

/**
 * Block run by [RealImageLoader] while executing a request: passes the request
 * through the interceptor chain and returns its result.
 */
internal fun executeChainBlock(
    chain: Interceptor.Chain,
    request: ImageRequest
): suspend CoroutineScope.() -> ImageResult = { chain.proceed(request) }
