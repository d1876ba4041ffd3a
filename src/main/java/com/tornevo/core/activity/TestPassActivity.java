/*
 * Lists the user's test pass subscriptions through RecordsListActivity, which it builds with 12
 * and pairs with a TestPassViewModel.
 */
package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.TestPassViewModel;

/** The user's test pass subscriptions. */
public class TestPassActivity extends RecordsListActivity {
    public final TestPassViewModel testPassViewModel = new TestPassViewModel();

    public TestPassActivity() {
        super(12);
    }
}
