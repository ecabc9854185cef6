package com.vellevio.movie.act

/**
 * Posted on EventBus after the cache has been cleaned, so subscribers reload.
 */
class RefreshEvent
