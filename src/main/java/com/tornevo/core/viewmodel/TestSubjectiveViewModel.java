package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.TestSubjectiveModel;

/** The subjective test the user picked, shared by TestSubjectiveActivity's screens. */
public class TestSubjectiveViewModel extends ViewModel {
    private TestSubjectiveModel selectedTestSubjective;

    public TestSubjectiveModel getSelectedTestSubjective() {
        return selectedTestSubjective;
    }

    public void setSelectedTestSubjective(TestSubjectiveModel selectedTestSubjective) {
        this.selectedTestSubjective = selectedTestSubjective;
    }
}
