/*
 * Tests both uses of FilterPredicate. Built from a question and an int, it is used with Guava's
 * Iterables.tryFind to pick the solution whose id equals the question's question_id. Built from an
 * ExoPlayer DefaultTrackSelector and an int, it accepts or rejects audio formats by channel count,
 * depending on the selector's parameters.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** FilterPredicate: a question's solution found as the question screen looks it up; the track selector's audio rule. */
@RunWith(RobolectricTestRunner.class)
public class FilterPredicateTest {
    private final Gson gson = new Gson();

    @Test
    public void solutionMatchesItsQuestion() {
        TestQuestionModel question = gson.fromJson("{\"question_id\":\"2\"}", TestQuestionModel.class);
        List<TestQuestionSolutionModel> solutions = Arrays.asList(gson.fromJson("{\"id\":\"1\"}", TestQuestionSolutionModel.class),
                gson.fromJson("{\"id\":\"2\"}", TestQuestionSolutionModel.class));
        // tryFind returns an Optional, and orNull yields the first match or null; the match is the
        // solution with id "2", equal to question_id "2".
        assertEquals("2", ((TestQuestionSolutionModel) Iterables.tryFind(solutions, new FilterPredicate(question, 1)).orNull()).getId());
        // Built with 0 instead of 1, the predicate still matches, so for these inputs the int
        // argument does not change the outcome.
        assertTrue(new FilterPredicate(question, 0).apply(solutions.get(1)));
        TestQuestionModel missing = gson.fromJson("{\"question_id\":\"3\"}", TestQuestionModel.class);
        // No solution has id "3", so the search yields null rather than throwing.
        assertNull(Iterables.tryFind(solutions, new FilterPredicate(missing, 1)).orNull());
        // A solution without an id throws.
        assertThrows(NullPointerException.class, () -> new FilterPredicate(question, 1).apply(new TestQuestionSolutionModel()));
    }

    @Test
    public void audioFormatsBeyondStereoNeedTheConstraintOff() {
        DefaultTrackSelector selector = new DefaultTrackSelector(RuntimeEnvironment.getApplication());
        // Only the channel count is set on each format; the test treats 2 channels as stereo and 6
        // as surround.
        Format stereo = new Format.Builder().setChannelCount(2).build();
        Format surround = new Format.Builder().setChannelCount(6).build();
        assertTrue(new FilterPredicate(selector, 2).apply(stereo));
        // With the selector's starting parameters the 6-channel format is rejected while the
        // 2-channel one passes.
        assertFalse(new FilterPredicate(selector, 2).apply(surround));
        // Turning off the device-capability limit on audio channel count lets the 6-channel format
        // through.
        selector.setParameters(selector.buildUponParameters().setConstrainAudioChannelCountToDeviceCapabilities(false));
        assertTrue(new FilterPredicate(selector, 2).apply(surround));
    }
}
