package com.alrario.ui.fragment.referral

import com.alrario.model.referal.ReferralUserModel
import reflection.TypeReference

/**
 * Gson type
 */
class ReferredUsersListType : TypeReference<ArrayList<ReferralUserModel>>()
