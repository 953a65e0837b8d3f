/*
 * Caches account data from Web.requestAccountData and passes each successful response to
 * notifyObservers. checkRequestAccountData fetches only when isRefreshNeeded finds no data, no
 * total-listing timestamp, or a stale one. fetchAccountData returns early while isLoading() is
 * true and calls markAsLoading() before the request. The callback then calls markAsLoaded() or
 * markWithError().
 */
package com.ixmemex.xomeservices.managers;

import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.api.Web;
import com.ixmemex.xomeservices.models.web.AccountData;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.Date;

public class AccountDataManager extends ServiceObservable implements XomeService {
    public static final String logTag = AccountDataManager.class.getSimpleName();
    public AccountData accountData;

    public final void fetchAccountData() {
        if (isLoading()) return;
        markAsLoading();

        Web.requestAccountData(new BaseCallback<AccountData>() {
            @Override
            public void onResponse(AccountData response) {
                accountData = response;
                markAsLoaded();
                notifyObservers(accountData);

            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the previously cached accountData is kept and observers are not
                // notified.
                markWithError();
            }
        });

    }

    public void checkRequestAccountData(){
        if(isRefreshNeeded()){
            fetchAccountData();
        }
    }

    public final boolean isRefreshNeeded() {
        if (accountData == null) {
            return true;
        }

        Date requestedDate = accountData.getTotalListingLastUpdated();
        if (requestedDate == null) {
            return true;
        }

        // 1000 * 60 * 30 is 1,800,000 ms; a timestamp 31 minutes old gives 1,860,000, so a refresh
        // is needed, while exactly 30 minutes old is not.
        return (System.currentTimeMillis() - requestedDate.getTime()) > 1000 * 60 * 30;
    }

    public AccountData getAccountData() {
        return accountData;
    }
}
