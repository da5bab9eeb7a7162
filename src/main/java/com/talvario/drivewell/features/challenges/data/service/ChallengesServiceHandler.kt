/*
 * Maps challenge operations onto the inherited synchronousRequest call. Each method uses the
 * caller's link as the request path, a fixed HTTP verb and a new callback of its own type, and
 * returns whatever synchronousRequest returns.
 */
package com.talvario.drivewell.features.challenges.data.service

import com.talvario.drivewell.app.service.BaseService
import com.talvario.sdk.PassThruRequester

class ChallengesServiceHandler : BaseService(), ChallengesService {

    companion object {
        const val TAG = "ChallengesServiceHandler"
    }

    override fun getChallengeDetails(link: String) = synchronousRequest(
        path = link,
        methodType = PassThruRequester.REQUEST_METHOD.GET,
        callback = ChallengeDetailsCallback()
    )

    /**
     * Only this method forwards params, which may be null; appendToDefaultParams is passed through
     * unchanged.
     */
    override fun getChallenges(
        link: String,
        params: MutableMap<String, String>?,
        appendToDefaultParams: Boolean,
    ) = synchronousRequest(
        path = link,
        methodType = PassThruRequester.REQUEST_METHOD.GET,
        params = params,
        callback = ChallengesCallback(),
        appendToDefaultParams = appendToDefaultParams
    )

    /**
     * The body string is sent with POST exactly as given.
     */
    override fun joinChallenge(
        link: String,
        body: String,
    ) = synchronousRequest(
        path = link,
        methodType = PassThruRequester.REQUEST_METHOD.POST,
        body = body,
        callback = JoinChallengeCallback()
    )

    /**
     * DELETE is sent without a body.
     */
    override fun leaveChallenge(
        link: String
    ) = synchronousRequest(
        path = link,
        methodType = PassThruRequester.REQUEST_METHOD.DELETE,
        callback = LeaveChallengeCallback()
    )
}
