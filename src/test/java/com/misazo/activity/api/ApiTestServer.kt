package com.misazo.activity.api

import stubs.server.StubServer

/**
 * One stub server for the tests of this sandbox; each use points app.baseUrl at it again, since the tests
 * of other sandboxes point it at theirs and the network layers read it when used.
 */
object ApiTestServer {
    private val started: StubServer by lazy { StubServer.start(0) }
    val server: StubServer get() = started.also { System.setProperty("app.baseUrl", it.baseUrl()) }
}
