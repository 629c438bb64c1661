/*
 * Fetches banks, starts a transaction and processes a request against whichever backend the
 * application's configured provider names, returning each call as a cold flow that emits one
 * value. The provider is read when the flow is collected, not when the method is called. Bank
 * lookups emit a list, which is empty when the response status does not match the expected code.
 * The other two calls emit the service's response, and the FINGPAY processing result is first
 * converted to the common response type.
 */
package aeps.scan.repository

import app.aeps.application.AepsApplication
import com.lordafen.aepssdk.data.Bank
import com.lordafen.aepssdk.data.BankKt
import com.lordafen.aepssdk.data.ProcessAepsRequest
import com.lordafen.aepssdk.data.Provider
import com.lordafen.aepssdk.data.ProcessAepsResponseKt
import app.aeps.network.ApiFactory
import app.aeps.network.ApiService
import kotlinx.coroutines.flow.flow

internal class ScanFingerRepository(private val aepsApiService: ApiService) {

    suspend fun getBanks(sessionParams: HashMap<String, String>?) = flow {
        // A null configuration or provider falls to the else branch, as does every provider but
        // FINGPAY.
        when (AepsApplication.Companion().instance.aepsConfiguration?.provider) {
            Provider.FINGPAY -> {
                val fingPayBankResponse = aepsApiService.fetchFingPayBanks(sessionParams)
                // A status of "RPI" yields an empty list instead of a converted one.
                if (fingPayBankResponse.statuscode == "RPI") {
                    emit(arrayListOf<Bank>())
                } else {
                    emit(BankKt.toBankList(fingPayBankResponse))
                }
            }
            else -> {
                // This branch calls ApiFactory.rootService, not the injected service.
                val bankResponse = ApiFactory.rootService.fetchBankDetails(sessionParams)
                if (bankResponse.statuscode == "TXN") {
                    emit(bankResponse.data)
                } else {
                    emit(arrayListOf<Bank>())
                }
            }

        }

    }

    suspend fun initiateAepsTransaction(sessionParams: Map<String, String>?) = flow {
        val response = when (AepsApplication.Companion().instance.aepsConfiguration?.provider) {
            // INSTANTPAY, a null provider and any other non-FINGPAY provider all reach the same
            // endpoint.
            Provider.INSTANTPAY -> aepsApiService.initiateIpayAeps(sessionParams)
            Provider.FINGPAY -> aepsApiService.initiateFingPayAeps(sessionParams)
            else -> aepsApiService.initiateIpayAeps(sessionParams)
        }
        emit(response)
    }

    suspend fun processAeps(aepsRequest: ProcessAepsRequest?) = flow {

        when (AepsApplication.Companion().instance.aepsConfiguration?.provider) {
            Provider.FINGPAY -> {
                val response = aepsApiService.processAepsFingPay(aepsRequest)
                emit(ProcessAepsResponseKt.toProcessAepsResponse(response))
            }
            else -> emit(aepsApiService.processAeps(aepsRequest))
        }
    }
}
