package com.talvario.drivewell.features.challenges.data.service

import com.talvario.drivewell.app.service.BaseService
import com.talvario.drivewell.features.challenges.data.model.Challenge
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The body of a successful answer; null for an error code or an empty body. */
private inline fun <reified T> parse(httpCode: Int, response: String?): T? =
    if (httpCode in 200..299 && !response.isNullOrBlank()) {
        Gson().fromJson<T>(response, object : TypeToken<T>() {}.type)
    } else {
        null
    }

class ChallengeDetailsCallback : BaseService.Callback<Challenge> {
    override fun onResponse(httpCode: Int, response: String?): Challenge? = parse(httpCode, response)
}

class ChallengesCallback : BaseService.Callback<List<Challenge>> {
    override fun onResponse(httpCode: Int, response: String?): List<Challenge>? = parse(httpCode, response)
}

/** The challenge as it stands after joining. */
class JoinChallengeCallback : BaseService.Callback<Challenge> {
    override fun onResponse(httpCode: Int, response: String?): Challenge? = parse(httpCode, response)
}

/** Whether the back end let the user leave; the answer has no body. */
class LeaveChallengeCallback : BaseService.Callback<Boolean> {
    override fun onResponse(httpCode: Int, response: String?): Boolean = httpCode in 200..299
}
