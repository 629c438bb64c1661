package com.galderio.activity;

import app.ui.attrs2.AppConfig;

/**
 * The money-transfer (DMR) history: the user's DMR statement.
 */
public class DMRHistoryActivity extends HistoryActivity {

    @Override
    protected String title() {
        return AppConfig.dmrHistoryTitle;
    }

    @Override
    protected String statementUrl() {
        return AppConfig.myStatementDmrUrl;
    }
}
