package app.dialog;

import app.levels.GenerateLevelsContinuation;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.LevelRound;

/**
 * Makes the random round of the target in mode "options" and posts it to the view model's
 * dialogData. Runs off the main thread, since the countries come from the database.
 */
public final class LoadRandomLevel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String target;

    public final StartGameViewModel viewModel;

    /**
     * completion may be null, as RandomClickListener passes it.
     */
    public LoadRandomLevel(String target, StartGameViewModel viewModel, Continuation<Object> completion) {
        super(2, completion);
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<LevelRound> rounds = new GenerateLevelsContinuation(viewModel.repository, "options", "random_" + target).generateLevels();
        // A random target makes exactly one round.
        viewModel.dialogData.postValue(rounds.get(0));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) new LoadRandomLevel(target, viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadRandomLevel coroutine = (LoadRandomLevel) (Object) create(scope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
}
