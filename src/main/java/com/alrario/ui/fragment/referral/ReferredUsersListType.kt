package com.alrario.ui.fragment.referral

import com.alrario.model.referal.ReferralUserModel
import com.google.gson.reflect.TypeToken

/**
 * Gson type
 */
class ReferredUsersListType : TypeToken<ArrayList<ReferralUserModel>>()
